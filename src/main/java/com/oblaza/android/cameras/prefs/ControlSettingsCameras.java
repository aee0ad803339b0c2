package com.oblaza.android.cameras.prefs;

import android.content.Context;

import com.oblaza.android.prefs.ControlSettings;
import com.oblaza.android.prefs.EnumPrefs;

public class ControlSettingsCameras {

	/**
	 * Read last used camera id.
	 * @param context
	 */
	public static Long getLastUsedCameraId(Context context) {
		// Returns 0 when no id was ever saved.
		return ControlSettings.getValueLong(context, EnumPrefs.PREF_CAMERAS_LAST_USED, 0L);
	}	
	
	
	/**
	 * Save last used camera id.
	 * @param context
	 * @param data
	 */
	public static void addLastUsedCameraId(final Context context, final Long data) {
		ControlSettings.addValue(context, EnumPrefs.PREF_CAMERAS_LAST_USED, data);
	}	
		
		
}
