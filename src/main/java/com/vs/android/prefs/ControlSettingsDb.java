/*
 * Stores and reads the database script version and the last update date as preference strings.
 */
package com.vs.android.prefs;

import android.content.Context;

import com.vs.android.custom.ControlCustomFactory;
import com.oblaza.android.prefs.ControlSettings;

public class ControlSettingsDb {
    public static String getDbVersion(Context context) {
        // With nothing stored, the version is the custom configuration's default script version
        // rather than an empty string.
        String version = ControlSettings.getValueString(context, EnumPrefs.DB_SCRIPT_VERSION.getName(),
                ControlCustomFactory.getInstance().getDbScriptVersionDefault());
        return version;
    }

    public static void addDbVersion(Context context, String version) {
        ControlSettings.addValue(context, EnumPrefs.DB_SCRIPT_VERSION.getName(), version);
    }

    public static String getDbLastUpdateDate(Context context) {
        // An empty string means no update date has been saved.
        String lastUpdateDate = ControlSettings.getValueString(context, EnumPrefs.DB_LAST_UPDATE_DATE.getName(), "");
        return lastUpdateDate;
    }

    public static void addDbLastUpdateDate(Context context, String lastUpdateDate) {
        ControlSettings.addValue(context, EnumPrefs.DB_LAST_UPDATE_DATE.getName(), lastUpdateDate);
    }
}
