/*
 * Passes document-type lookups to the custom types object from ControlCustomTypesFactory, giving
 * null when the factory supplies none.
 */
package com.vs.android.data;

import android.content.Context;

public class ControlDocumentTypesFromCode 
{
	static DocumentType getDocumentTypeFromCode(Context context, long docTypeId)
	{
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		if(controlCustomTypes != null)
		{
			return controlCustomTypes.getDocumentTypeFromCode(context, docTypeId);
		}
		
		return null;
	}
	
	/**
	 * Keyed by the id string, whereas getDocumentTypeFromCode takes the numeric id and a context.
	 */
	static DocumentTypeDesc getDocumentTypeDescFromCode(String strId)
	{
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		if(controlCustomTypes != null)
		{
			return controlCustomTypes.getDocumentTypeDescFromCode(strId);
		}
		
		return null;
	}
}
