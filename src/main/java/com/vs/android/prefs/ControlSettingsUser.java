package com.vs.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.vs.android.constants.ConstDefaults;
import com.vs.android.core.ActivityOblaZaCommon;

public class ControlSettingsUser {
    public static Long getLoggedUserIdOrForAdminFromSettings(Context context) {
        if (isAdmin(context)) {
            return getUserId(context);
        } else {
            return getLoggedUserId(context);
        }
    }

    public static Long getLoggedUserId(Context context) {
        Long id = ControlSettings.getValueLong(context, EnumPrefs.LOGGED_USER_ID, 0L);
        return id;
    }

    public static String getLoggedUserName(Context context) {
        String user = ControlSettings.getValueString(context, EnumPrefs.LOGGED_USER, "");
        return user;
    }

    public static Long getUserId(Context context) {
        Long userId = ControlSettings.getValueLong(context, EnumPrefs.PREF_USER_ID, 0L);
        return userId;
    }

    public static Boolean getCryptPassword(Context context) {
        Boolean crypt =
                ControlSettings.getValueBoolean(context, EnumPrefs.PREF_CRYPT_PASSWORD, false);
        return crypt;
    }

    public static Boolean getChangePassword(Context context) {
        Boolean change =
                ControlSettings.getValueBoolean(context, EnumPrefs.PREF_CHANGE_PASSWORD, true);
        return change;
    }

    public static Boolean getLogAllUsers(Context context) {
        Boolean log =
                ControlSettings.getValueBoolean(context, EnumPrefs.PREF_LOG_ALL_USERS_ID, false);
        return log;
    }

    public static Boolean getRememberUsername(Context context) {
        Boolean rem =
                ControlSettings.getValueBoolean(context, EnumPrefs.PREF_REMEMBER_USERNAME, true);
        return rem;
    }

    public static Boolean getRememberPassword(Context context) {
        Boolean rem =
                ControlSettings.getValueBoolean(context, EnumPrefs.PREF_REMEMBER_PASSWORD, true);
        return rem;
    }

    public static String getLastUsername(Context context) {
        String user = ControlSettings.getValueString(context, EnumPrefs.PREF_LAST_USERNAME, "");
        return user;
    }

    public static void addLastUsername(Context context, String username) {
        ControlSettings.addValue(context, EnumPrefs.PREF_LAST_USERNAME, username);
    }

    public static String getLastPassword(Context context) {
        String user = ControlSettings.getValueString(context, EnumPrefs.PREF_LAST_PASSWORD, "");
        return user;
    }

    public static void addLastPassword(Context context, String password) {
        ControlSettings.addValue(context, EnumPrefs.PREF_LAST_PASSWORD, password);
    }

    public static boolean getLastLoginAuto(Context context) {
        boolean loggedAlready =
                ControlSettings.getValueBoolean(context, EnumPrefs.LOGGED_ALREADY, false);
        return loggedAlready;
    }

    public static void addLastLoginAuto(Context context, boolean loggedAlready) {
        ControlSettings.addValue(context, EnumPrefs.LOGGED_ALREADY, loggedAlready);
    }

    public static Long getUserIdForPhone(ActivityOblaZaCommon activityOblaZaCommon) {
        return getUserIdForPhone((Context) activityOblaZaCommon);
    }

    public static Long getUserIdForPhone(Context context) {
        Long userId = getLoggedUserId(context);
        if (userId != 0) {
            return userId;
        }
        userId = getUserId(context);
        return userId;
    }

    public static boolean isAdmin(Context context) {
        String userName = getLoggedUserName(context);
        boolean isAdmin =
                ConstDefaults.USER_PASSWORD_ADMINPDA.equalsIgnoreCase(userName);
        if (isAdmin) {
            return isAdmin;
        }
        isAdmin =
                ConstDefaults.USER_PASSWORD_ADMINPDA.equalsIgnoreCase(userName);
        return isAdmin;
    }

    public static void loginOk(Context context, String logged, Long loggedId, String password) {
        SharedPreferences sharedPreferences = ControlSettings.getSharedPreferences(context);
        ControlSettings.addValue(sharedPreferences, EnumPrefs.LOGGED_USER, logged);
        ControlSettings.addValue(sharedPreferences, EnumPrefs.LOGGED_USER_ID, loggedId);
        if (ControlSettingsUser.getRememberUsername(context)) {
            ControlSettingsUser.addLastUsername(context, logged);
        }
        if (ControlSettingsUser.getRememberPassword(context)) {
            ControlSettingsUser.addLastPassword(context, password);
        }
    }
}
