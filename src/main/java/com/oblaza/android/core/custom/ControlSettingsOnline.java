/*
 * Reads online setting values by code through the custom instance; the result is null when online
 * settings are off or no instance exists. The Flurry and BugSense helpers pass fixed codes, and
 * isAvailable checks a returned key.
 */
package com.oblaza.android.core.custom;

import android.content.Context;

import com.vs.android.util.ControlConfigApps;

public class ControlSettingsOnline {
	public static String getSettingsValueFlurryId(Context context) {
		return getSettingsValue(context, "flid");
	}
	
	public static String getSettingsValueBugSenseId(Context context) {
		return getSettingsValue(context, "bsid");
	}
	
	public static String getSettingsValue(Context context, String code) {
		
		if (!ControlConfigApps.isHaveOnlineSettings()) {
			return null;
		} 
		 
		CommandCustom oblaZaCommandCustom = ControlCustomInstance.getInstance();
		
		if (oblaZaCommandCustom == null) {
			return null;
		}
		
		return oblaZaCommandCustom.getSettingsValue(context, code);
	}

	/**
	 * Both null and the empty string count as unavailable.
	 */
	public static boolean isAvailable(String key) {
		return key != null && key.length() > 0;
	}

}
