package com.vs.android.prefs;

import android.content.Context;

import com.vs.android.custom.ControlCustomFactory;

public class ControlSettingsDb {
    public static String getDbVersion(Context context) {
        String version = ControlSettings.getValueString(context, EnumPrefs.DB_SCRIPT_VERSION,
                ControlCustomFactory.getInstance().getDbScriptVersionDefault());
        return version;
    }

    public static void addDbVersion(Context context, String version) {
        ControlSettings.addValue(context, EnumPrefs.DB_SCRIPT_VERSION, version);
    }

    public static String getDbLastUpdateDate(Context context) {
        String lastUpdateDate = ControlSettings.getValueString(context, EnumPrefs.DB_LAST_UPDATE_DATE, "");
        return lastUpdateDate;
    }

    public static void addDbLastUpdateDate(Context context, String lastUpdateDate) {
        ControlSettings.addValue(context, EnumPrefs.DB_LAST_UPDATE_DATE, lastUpdateDate);
    }
}
