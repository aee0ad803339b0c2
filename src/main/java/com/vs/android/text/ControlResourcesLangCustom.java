/*
 * Picks the string-bundle name for an app's text by matching the device's three-letter ISO
 * language code against the languages that app supports, falling back to English. A table built at
 * class load links each package name to its app entry. Every public lookup first replaces "vision"
 * with "oblaza" in the package name, so both share resources.
 */
package com.vs.android.text;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

public class ControlResourcesLangCustom {
	
	/**
	 * Built once; if two app entries list the same package name, the later one in
	 * EnumAppLanguages.values() wins because put overwrites.
	 */
	private static Map<String, EnumAppLanguages> mapAppLanguages = initMap();
	/**
	 * When non-null, getResourceName and isCirilic use this language instead of the locale, but
	 * the package name is still rewritten first, so a null name still throws.
	 */
	public static EnumSupportedLanguage forceLanguageForTest = null;
	
	private static Map<String, EnumAppLanguages> initMap(){
		Map<String, EnumAppLanguages> map = ControlObjects.createMapGeneric();
		for (EnumAppLanguages app : EnumAppLanguages.values()) {
			for (String packageName : app.getPackageNameList()) {
				map.put(packageName, app);
			}
		}
		return map;
	}
	
	public static String getResourceName(String packageName) {
		packageName = fixPackageName(packageName);
		
		if(forceLanguageForTest != null){
			return forceLanguageForTest.getBundle();
		}
		
		String currentLang3 = getISO3Language();
		EnumAppLanguages apps = mapAppLanguages.get(packageName);
		if(apps != null){
			List<EnumSupportedLanguage> list = apps.getListSupportedLanguage();
			if(list != null){
				// The first language in the app's list with a matching code wins: RUSSIA, UKRAINA
				// and BELARUS all carry "rus", so a Russian locale gets whichever the app lists
				// first.
				for (EnumSupportedLanguage lang : list) {
					for(String langNames:lang.getCountryCodes()){
						if(isLanguageFound(currentLang3, langNames)){
							return lang.getBundle();
						}
					}
				}
			}
		}
		
		return "com.vs.android.text.english";
	}

	public static String getAppResourcesName(String packageName) {
		packageName = fixPackageName(packageName);
		
		EnumAppLanguages apps = mapAppLanguages.get(packageName);
		if(apps != null){
			List<EnumSupportedLanguage> list = apps.getListSupportedLanguage();
			if(list != null){
				for (EnumSupportedLanguage lang : list) {
					// Returns the first listed language's bundle without checking the locale; an
					// empty list falls through to English.
					return lang.getBundle();
				}
			}
		}
		
		return "com.vs.android.text.english";
	}
	
	private static String getISO3Language(){
		try {
			return Locale.getDefault().getISO3Language();
		} catch (MissingResourceException e) {
			// No language code is empty, so nothing matches and callers fall back to English or
			// false.
			return "";
		}
	}
	
	public static List<EnumSupportedLanguage> getListSupportedLanguage(String packageName) {
		packageName = fixPackageName(packageName);
		
		EnumAppLanguages apps = mapAppLanguages.get(packageName);
		if(apps != null){
			return apps.getListSupportedLanguage();
		}else{
			// Unknown packages get a fresh list holding only ENGLISH; a known package returns its
			// app's own list, which may be null.
			List<EnumSupportedLanguage> list = ControlObjects.createListGeneric();
			list.add(EnumSupportedLanguage.ENGLISH);
			return list;
		}			
	}

	private static boolean isLanguageFound(String currentLang3, String langNames) {
		return langNames.equalsIgnoreCase(currentLang3);
	}
	
	public static boolean isCirilic(String packageName) {
		packageName = fixPackageName(packageName);
		
		if(forceLanguageForTest != null){
			return forceLanguageForTest.isCyrilic();
		}
		
		String currentLang3 = getISO3Language();
		EnumAppLanguages apps = mapAppLanguages.get(packageName);
		if(apps != null){
			List<EnumSupportedLanguage> list = apps.getListSupportedLanguage();
			if(list != null){
				// A matching non-Cyrillic language does not end the search, so a later Cyrillic
				// match still returns true.
				for (EnumSupportedLanguage lang : list) {
					for(String langNames:lang.getCountryCodes()){
						if(isLanguageFound(currentLang3, langNames)){
							if(lang.isCyrilic()){
								return true;
							}
						}
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Replaces every occurrence, e.g. "com.garritia.app" becomes "com.oblaza.app".
	 */
	private static String fixPackageName(String packageName) {
		//Pachetele vision folosesc aceleasi resurse ca pachetele oblaza
		return packageName.replace("vision", "oblaza");
	}
}
