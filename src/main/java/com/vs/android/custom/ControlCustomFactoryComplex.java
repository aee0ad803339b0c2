/*
 * Returns the factory's cached customization cast to ControlCustomComplex. It returns null when
 * the instance implements only ControlCustom, so callers must check for null.
 */
package com.vs.android.custom;

import com.vs.android.custom.ControlCustomFactory;

public class ControlCustomFactoryComplex {
	
	public static ControlCustomComplex getInstance(){
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		if (controlCustom instanceof ControlCustomComplex){
			return (ControlCustomComplex)controlCustom;
		} else {
			return null;
		}
	}

}
