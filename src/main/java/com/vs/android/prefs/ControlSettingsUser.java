/*
 * Keeps login state and login options in preferences: the logged user's name and id, a separate
 * configured user id, remember flags, and the last username and password. loginOk records a
 * successful login and, depending on the remember flags, saves the credentials for the next login
 * form. Id lookups treat 0 as no user, and 0 is also the default when a key is missing. Admin
 * status is decided only from the logged user name.
 */
package com.vs.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.vs.android.constants.ConstDefaults;
import com.vs.android.core.ActivityOblaZaCommon;
import com.oblaza.android.prefs.ControlSettings;

public class ControlSettingsUser {
    public static Long getLoggedUserIdOrForAdminFromSettings(Context context) {
        // Admins get the configured PREF_USER_ID instead of their own logged id; both default to 0
        // when unset.
        if (isAdmin(context)) {
            return getUserId(context);
        } else {
            return getLoggedUserId(context);
        }
    }

    public static Long getLoggedUserId(Context context) {
        Long id = ControlSettings.getSharedPreferences(context).getLong(EnumPrefs.LOGGED_USER_ID.getName(), 0L);
        return id;
    }

    public static String getLoggedUserName(Context context) {
        String user = ControlSettings.getValueString(context, EnumPrefs.LOGGED_USER.getName(), "");
        return user;
    }

    public static Long getUserId(Context context) {
        Long userId = ControlSettings.getSharedPreferences(context).getLong(EnumPrefs.PREF_USER_ID.getName(), 0L);
        return userId;
    }

    public static Boolean getCryptPassword(Context context) {
        Boolean crypt =
                ControlSettings.getSharedPreferences(context).getBoolean(EnumPrefs.PREF_CRYPT_PASSWORD.getName(), false);
        return crypt;
    }

    /**
     * Defaults to true when never set, unlike the crypt and log-all flags, which default to false.
     */
    public static Boolean getChangePassword(Context context) {
        Boolean change =
                ControlSettings.getSharedPreferences(context).getBoolean(EnumPrefs.PREF_CHANGE_PASSWORD.getName(), true);
        return change;
    }

    public static Boolean getLogAllUsers(Context context) {
        Boolean log =
                ControlSettings.getSharedPreferences(context).getBoolean(EnumPrefs.PREF_LOG_ALL_USERS_ID.getName(), false);
        return log;
    }

    public static Boolean getRememberUsername(Context context) {
        Boolean rem =
                ControlSettings.getSharedPreferences(context).getBoolean(EnumPrefs.PREF_REMEMBER_USERNAME.getName(), true);
        return rem;
    }

    public static Boolean getRememberPassword(Context context) {
        Boolean rem =
                ControlSettings.getSharedPreferences(context).getBoolean(EnumPrefs.PREF_REMEMBER_PASSWORD.getName(), true);
        return rem;
    }

    public static String getLastUsername(Context context) {
        String user = ControlSettings.getValueString(context, EnumPrefs.PREF_LAST_USERNAME.getName(), "");
        return user;
    }

    public static void addLastUsername(Context context, String username) {
        ControlSettings.addValue(context, EnumPrefs.PREF_LAST_USERNAME.getName(), username);
    }

    public static String getLastPassword(Context context) {
        String user = ControlSettings.getValueString(context, EnumPrefs.PREF_LAST_PASSWORD.getName(), "");
        return user;
    }

    public static void addLastPassword(Context context, String password) {
        // The password string is stored exactly as passed in, through the same string writer as
        // the username.
        ControlSettings.addValue(context, EnumPrefs.PREF_LAST_PASSWORD.getName(), password);
    }

    public static boolean getLastLoginAuto(Context context) {
        // Stays false until addLastLoginAuto stores a value.
        boolean loggedAlready =
                ControlSettings.getSharedPreferences(context).getBoolean(EnumPrefs.LOGGED_ALREADY.getName(), false);
        return loggedAlready;
    }

    public static void addLastLoginAuto(Context context, boolean loggedAlready) {
        ControlSettings.getSharedPreferences(context).edit().putBoolean(EnumPrefs.LOGGED_ALREADY.getName(), loggedAlready).commit();
    }

    public static Long getUserIdForPhone(ActivityOblaZaCommon activityOblaZaCommon) {
        // The activity is cast to Context, so it must be one.
        return getUserIdForPhone((Context) activityOblaZaCommon);
    }

    public static Long getUserIdForPhone(Context context) {
        Long userId = getLoggedUserId(context);
        // getLong supplies a primitive, so the boxed id is never null here. A logged id of 0 falls
        // through to the configured id: logged 0 with configured 42 returns 42, while logged 7
        // returns 7.
        if (userId != 0) {
            return userId;
        }
        userId = getUserId(context);
        return userId;
    }

    public static boolean isAdmin(Context context) {
        String userName = getLoggedUserName(context);
        // The logged name is matched against the admin user constant, ignoring case.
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
        // Name and id are committed as two separate writes, one after the other.
        sharedPreferences.edit().putString(EnumPrefs.LOGGED_USER.getName(), logged).commit();
        // A null id is stored as 0, the same value the getters use for no logged user.
        sharedPreferences.edit().putLong(EnumPrefs.LOGGED_USER_ID.getName(), loggedId == null ? 0 : loggedId).commit();
        // Both remember flags default to true, so with nothing configured the username and
        // password are saved for the next login.
        if (ControlSettingsUser.getRememberUsername(context)) {
            ControlSettingsUser.addLastUsername(context, logged);
        }
        if (ControlSettingsUser.getRememberPassword(context)) {
            ControlSettingsUser.addLastPassword(context, password);
        }
    }
}
