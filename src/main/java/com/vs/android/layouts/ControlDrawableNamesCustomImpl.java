/*
 * Supplies the alternative drawable name by delegating to ControlIconNamesGp's lookup.
 */
package com.vs.android.layouts;

public class ControlDrawableNamesCustomImpl implements ControlDrawableNamesCustom {

	@Override
	public String tryOtherDrawableName(String name) {
		return ControlIconNamesGp.tryOtherDrawableName(name);
	}

}
