/*
 * Caches the cameras and labels bundles built by ControlResources in static fields, which
 * reloadData refreshes, and looks keys up in them with the key as fallback.
 */
package com.vs.android.text;

import java.util.ResourceBundle;

public class ControlResourcesCustom {

	private static ResourceBundle RESOURCE_BUNDLE_CAMERAS = ControlResources.getResourcesCameras();
	private static ResourceBundle RESOURCE_BUNDLE_LABELS = ControlResources.getResourcesLabels();

	public static void reloadData() {
		RESOURCE_BUNDLE_CAMERAS = ControlResources.getResourcesCameras();
		RESOURCE_BUNDLE_LABELS = ControlResources.getResourcesLabels();
	}

	public static String getStringCameras(String key) {
		return ControlResources.getString(RESOURCE_BUNDLE_CAMERAS, key);
	}

	/**
	 * Reads the labels bundle directly, unlike ControlResources.getStringDynamic, which asks the
	 * custom language. A null bundle, a missing key or an empty value all return the key.
	 */
	public static String getStringDynamic(String key) {
		try {
			String value = RESOURCE_BUNDLE_LABELS.getString(key);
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
