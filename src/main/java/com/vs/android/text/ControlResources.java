/*
 * Loads ResourceBundles whose base name is ControlResourcesLang.getResourcesName() plus a suffix,
 * and keeps five of them in private static fields. Lookups fall back to returning the key itself.
 * The fields are filled at class initialization and reassigned only by reloadData, so lookups use
 * the bundles chosen at one of those moments. The cameras and labels bundles are built here but
 * cached by ControlResourcesCustom.
 */
package com.vs.android.text;

import com.vs.android.lang.ControlCustomLanguage;
import com.vs.android.lang.ControlCustomLanguageFactory;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ControlResources {

	private static ResourceBundle RESOURCE_BUNDLE = getResources();

	private static ResourceBundle RESOURCE_BUNDLE_ERP = getResourcesErp();
	private static ResourceBundle RESOURCE_BUNDLE_MAP = getResourcesMap();
	private static ResourceBundle RESOURCE_BUNDLE_SPECIFIC = getResourcesSpecific();
	private static ResourceBundle RESOURCE_BUNDLE_LOGIN = getResourcesLogin();
	

	/**
	 * Re-resolves the base name for each of the five cached bundles. Until this runs, lookups stay
	 * on bundles chosen from whatever ControlResourcesLang reported earlier.
	 */
	public static void reloadData() {
		RESOURCE_BUNDLE = getResources();

		RESOURCE_BUNDLE_ERP = getResourcesErp();
		RESOURCE_BUNDLE_MAP = getResourcesMap();
		RESOURCE_BUNDLE_SPECIFIC = getResourcesSpecific();
		RESOURCE_BUNDLE_LOGIN = getResourcesLogin();
	}

	public static ResourceBundle getResources() {
		return getResources(ControlResourcesLang.getResourcesName(), "");
	}

	public static ResourceBundle getResourcesCameras() {
		return getResources(ControlResourcesLang.getResourcesName(), "cameras");
	}

	public static ResourceBundle getResourcesErp() {
		return getResources(ControlResourcesLang.getResourcesName(), "erp");
	}

	public static ResourceBundle getResourcesMap() {
		return getResources(ControlResourcesLang.getResourcesName(), "map");
	}

	public static ResourceBundle getResourcesSpecific() {
		return getResources(ControlResourcesLang.getResourcesName(), "specific");
	}

	public static ResourceBundle getResourcesLogin() {
		return getResources(ControlResourcesLang.getResourcesName(), "login");
	}

	public static ResourceBundle getResourcesLabels() {
		return getResources(ControlResourcesLang.getResourcesName(), "labels");
	}

	/**
	 * The suffix is appended with no separator. For example, base com.vs.android.text.messages
	 * with suffix erp gives com.vs.android.text.messageserp. If that bundle is missing, the
	 * English base with the same suffix is tried. If that also fails for any reason, the result is
	 * null, and the getString methods turn a null bundle into returning the key.
	 */
	public static ResourceBundle getResources(String resources, String fileProperties) {
		try {
			return ResourceBundle.getBundle(resources+fileProperties);
		} catch (MissingResourceException e) {
			// requested bundle is missing, fall back to english
		}
		try {
			return ResourceBundle.getBundle(ControlResourcesLang.BUNDLE_NAME_ENGLISH+fileProperties);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getString(String key) {
		return getString(RESOURCE_BUNDLE, key);
	}

	public static String getStringErp(String key) {
		return getString(RESOURCE_BUNDLE_ERP, key);
	}

	/**
	 * A key counts as missing from the ERP bundle when the lookup hands back the key itself. For
	 * example, if the ERP bundle has no entry for x, getStringErp returns x and the main bundle is
	 * asked instead. An ERP entry whose value equals its own key is skipped the same way.
	 */
	public static String getStringErpOrSystem(String key) {
		try {
			String value = getStringErp(key);
			if (key.equals(value)) {
				return getString(key);
			}
			return value;
		} catch (Exception e) {
			return getString(key);
		}
	}

	public static String getStringMap(String key) {
		return getString(RESOURCE_BUNDLE_MAP, key);
	}

	public static String getStringSpecific(String key) {
		return getString(RESOURCE_BUNDLE_SPECIFIC, key);
	}

	public static String getStringLogin(String key) {
		return getString(RESOURCE_BUNDLE_LOGIN, key);
	}

	/**
	 * Asks the custom language object rather than a bundle. A missing object, a null or empty
	 * value, or any exception all return the key.
	 */
	public static String getStringDynamic(String key) {
		try {
			ControlCustomLanguage controlCustomLanguage = ControlCustomLanguageFactory.getControlCustomLanguage();
			if (controlCustomLanguage==null) {
				return key;
			}
			String value = controlCustomLanguage.getStringDynamic(key);
			if (value==null) {
				return key;
			} else if (value.length()==0) {
				return key;
			} else {
				return value;
			}
		} catch (Exception e) {
			return key;
		}
	}

	/**
	 * The parameter shadows the static field of the same name, so this method reads only the
	 * bundle passed in. A null bundle, a missing key, an empty value or any other exception all
	 * return the key itself instead of throwing.
	 */
	public static String getString(ResourceBundle RESOURCE_BUNDLE, String key) {
		try {
			String value = RESOURCE_BUNDLE.getString(key);
			if (value==null) {
				return key;
			} else if (value.length()==0) {
				return key;
			} else {
				return value;
			}
		} catch (Exception e) {
			return key;
		}
	}
}
