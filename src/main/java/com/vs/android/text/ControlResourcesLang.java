/*
 * Chooses the base name of the text bundles by language. English uses the custom language's name
 * when one is available, Croatian uses its own bundle, and anything else uses the default messages
 * bundle.
 */
package com.vs.android.text;

import com.vs.android.lang.ControlCustomLanguage;
import com.vs.android.lang.ControlCustomLanguageFactory;
import com.vs.android.lang.ControlLanguageCore;

@SuppressWarnings("javadoc")
public class ControlResourcesLang {

	private static final String BUNDLE_NAME = "com.vs.android.text.messages";
	private static final String BUNDLE_NAME_CROATIAN = "com.vs.android.text.croatian";
	public static final String BUNDLE_NAME_ENGLISH = "com.vs.android.text.english";

	/**
	 * Returns true only when the language is English and a custom language object exists and
	 * reports Cyrillic; every other path returns false.
	 */
	public static boolean isCirilic() {
		if (ControlLanguageCore.isEnglish()) {
			if (ControlLanguageCore.isEnglish()) {
				ControlCustomLanguage controlCustomLanguage = ControlCustomLanguageFactory.getControlCustomLanguage();
				if (controlCustomLanguage!=null) {
					return controlCustomLanguage.isCirilic();
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * English is checked before Croatian, so if both report true the English branch wins. Within
	 * that branch, a custom name is used whenever it is non-null; otherwise the English bundle is
	 * chosen.
	 */
	public static String getResourcesName() {
		if (ControlLanguageCore.isEnglish()) {
			ControlCustomLanguage controlCustomLanguage = ControlCustomLanguageFactory.getControlCustomLanguage();
			if (controlCustomLanguage!=null) {
				String name = controlCustomLanguage.getResourcesName();
				if (name!=null) {
					return name;
				}
			}
			return BUNDLE_NAME_ENGLISH;
		}
		if (ControlLanguageCore.isCroatian()) {
			return BUNDLE_NAME_CROATIAN;
		}
		return BUNDLE_NAME;
	}

}
