/*
 * Resolves the sync server base URL from preferences: a stored server number picks one of two URL
 * settings, and both fall back to the same default. Separate accessors read the public URL and
 * read or write the server number.
 */
package com.vs.android.prefs;

import android.content.Context;

import com.vs.android.constants.ConstKeyUrl;
import com.vs.android.core.ActivityOblaZaCommonCore;
import com.oblaza.android.prefs.ControlSettings;

public class ControlSettingsServer {
    public static String getUrlBase(Context context) {
        int no = ControlSettings.getSharedPreferences(context).getInt(EnumPrefs.NO_OF_SERVER.getName(), 1);
        // The server number defaults to 1; any other value, such as 2 or 0, selects the second URL
        // setting.
        if (no == 1) {
            return getUrlBase1(context);
        } else {
            return getUrlBase2(context);
        }
    }

    public static String getUrlBase(ActivityOblaZaCommonCore activityOblaZaCommonCore) {
        return getUrlBase(activityOblaZaCommonCore.getOblaZaActivity());
    }

    static String getUrlBase1(Context context) {
        String url = ControlSettings.getValueString(context, EnumPrefs.PREF_URL_SYNC.getName(), ConstKeyUrl.DEFAULT_URL_SYNC);
        return url;
    }

    private static String getUrlBase2(Context context) {
        String url = ControlSettings.getValueString(context, EnumPrefs.PREF_URL_SYNC2.getName(), ConstKeyUrl.DEFAULT_URL_SYNC);
        return url;
    }

    public static String getUrlPublicBase(ActivityOblaZaCommonCore activityOblaZaCommonCore) {
        // The activity core is cast directly to Context, so it must itself be a Context, unlike
        // the getUrlBase overload, which asks it for its activity.
        String url = ControlSettings.getValueString((Context) activityOblaZaCommonCore, EnumPrefs.PREF_PUBLIC_URL_SYNC.getName(),
                ConstKeyUrl.DEFAULT_PUBLIC_URL_SYNC);
        return url;
    }

    public static int getNoOfServer(Context context) {
        int no = ControlSettings.getSharedPreferences(context).getInt(EnumPrefs.NO_OF_SERVER.getName(), 1);
        return no;
    }

    public static void addNoOfServer(Context context, int no) {
        // Writes with a synchronous commit, and getUrlBase reads this value again on each call.
        ControlSettings.getSharedPreferences(context).edit().putInt(EnumPrefs.NO_OF_SERVER.getName(), no).commit();
    }
}
