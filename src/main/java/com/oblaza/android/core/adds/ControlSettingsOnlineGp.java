package com.oblaza.android.core.adds;

import android.app.Activity;
import android.content.Context;

/**
 * Ad settings, read through ControlAddAppBrainReal (online settings, else the manifest meta-data).
 */
public final class ControlSettingsOnlineGp {

    public static String getSettingsValue(Context context, String settingsKey) {
        return ControlAddAppBrainReal.getSettingsValue(context, settingsKey);
    }

    public static String getAdMobId(Activity activity) {
        return ControlAddAppBrainReal.getAdMobId(activity);
    }

    /**
     * True only for the exact value "yes"; the default is "no".
     */
    public static boolean isShowOnExitApp(Activity activity) {
        return "yes".equals(ControlAddAppBrainReal.getShowOnExitApp(activity));
    }

    public static boolean isShowOnExitAppAlways(Activity activity) {
        return "yes".equals(ControlAddAppBrainReal.getShowOnExitAppAlways(activity));
    }

    /**
     * Same rule as isShowOnExitApp: true only for the exact value "yes" of the setting
     * "showpromoonmain".
     */
    public static boolean isShowPromoOnMain(Activity activity) {
        return "yes".equals(getSettingsValue(activity, "showpromoonmain"));
    }
}
