package com.vs.android.lang;

/**
 * Language of an app build: which bundles, which script, and dynamic texts (ControlCustomLanguageFactory).
 */
public interface ControlCustomLanguage {

	boolean isEnglish();

	boolean isCroatian();

	boolean isCirilic();

	String getResourcesName();

	String getStringDynamic(String str);
}
