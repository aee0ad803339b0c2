/*
 * Builds a new read-only, visible descriptor field with id ITEMDESC and an empty label on each
 * call.
 */
package com.vs.server.functions;

import com.vs.android.data.FieldDesc;

public class ControlFunctions {
	
	public static FieldDesc createItemDescriptorField(){
		FieldDesc fieldDesc = new FieldDesc();
		fieldDesc.setId("ITEMDESC");
		fieldDesc.setLabel("");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setDescriptor(true);
		return fieldDesc;
	}

}
