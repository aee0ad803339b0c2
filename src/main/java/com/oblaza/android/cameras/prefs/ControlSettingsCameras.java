package com.oblaza.android.cameras.prefs;

import android.content.Context;

import com.oblaza.android.prefs.ControlSettings;
import com.oblaza.android.prefs.EnumPrefs;
import com.vs.android.cameras.prefs.SettingsThread;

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
	 * Save last used camera id in background.
	 * @param context
	 * @param data
	 */
	public static void addLastUsedCameraId(final Context context, final Long data) {
		// The write runs in doInBackground, so a read right after this call may still return the
		// previous id.
		new SettingsThread() {
			@Override
			protected Void doInBackground(Void... arg0) {
				ControlSettings.addValue(context, EnumPrefs.PREF_CAMERAS_LAST_USED, data);
				
				return null;
			}
			
		}.execute();		
	}	
		
		
}
