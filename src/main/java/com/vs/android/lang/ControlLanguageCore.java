package com.vs.android.lang;

/**
 * Language of the build as its custom language reports it; false without one.
 */
public class ControlLanguageCore {

	public static boolean isEnglish() {
		ControlCustomLanguage controlCustomLanguage = ControlCustomLanguageFactory.getControlCustomLanguage();
		return controlCustomLanguage != null && controlCustomLanguage.isEnglish();
	}

	public static boolean isCroatian() {
		ControlCustomLanguage controlCustomLanguage = ControlCustomLanguageFactory.getControlCustomLanguage();
		return controlCustomLanguage != null && controlCustomLanguage.isCroatian();
	}
}
