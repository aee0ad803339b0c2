/*
 * Holds a process-wide language override. Until setLanguage is given a non-null value,
 * getEnumLanguage falls back to the custom factory's default language.
 */
package com.vs.android.lang;

import com.vs.android.custom.ControlCustomFactory;

public class ControlLanguage {
	
	private static EnumLanguage enumLanguageStatic;
	
	public static void setLanguage(final EnumLanguage enumLanguage) {
		// Passing null clears the override and brings back the factory default.
		enumLanguageStatic = enumLanguage;
	}
	
	public static EnumLanguage getEnumLanguage() {
		if (enumLanguageStatic == null) {
			return ControlCustomFactory.getInstance().getDefaultLanguage();
		} else {
			return enumLanguageStatic;
		}
	}
	
}
