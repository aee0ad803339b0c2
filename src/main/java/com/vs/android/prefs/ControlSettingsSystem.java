/*
 * Reads the user theme and language from preferences and pushes the language into ControlLanguage.
 * Language resolution compares the stored language code with each EnumLanguage code, and the
 * stored code itself defaults to the custom configuration's default language. The theme is an int
 * that defaults to the custom configuration's theme.
 */
package com.vs.android.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.vs.android.custom.ControlCustom;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.lang.ControlLanguage;
import com.vs.android.lang.EnumLanguage;

import java.util.Locale;
import com.oblaza.android.prefs.ControlSettings;

public class ControlSettingsSystem {
    public static int getTheme(Context context) {
        int theme = ControlSettings.getSharedPreferences(context).getInt(EnumPrefs.USER_THEME.getName(),
                ControlCustomFactory.getInstance().getTheme());
        return theme;
    }

    public static void addTheme(Context context, int theme) {
        // Commits synchronously, so getTheme picks up the new value on its next call.
        ControlSettings.getSharedPreferences(context).edit().putInt(EnumPrefs.USER_THEME.getName(), theme).commit();
    }

    public static void setLanguageSystem(Context context) {
        EnumLanguage enumLanguage = getEnumLanguageFromSettings(context);
        // When a stored code matched, getEnumLanguageFromSettings has already set this language,
        // so it is set twice; otherwise this is the only call that sets the fallback language.
        ControlLanguage.setLanguage(enumLanguage);
    }

    private static void setLocale(Activity activity) {
        Locale myLocale;
        // Uses a fixed sh locale whatever is stored, changing both the JVM default locale and the
        // resources of the activity's base context.
        myLocale = new Locale("sh");
        Locale.setDefault(myLocale);
        Configuration configuration = new Configuration();
        configuration.locale = myLocale;

        Resources resources = activity.getBaseContext().getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static EnumLanguage getEnumLanguageFromSettings(Context context) {
        SharedPreferences sharedPreferences = ControlSettings.getSharedPreferences(context);
        String userLang = getLanguage(sharedPreferences);
        EnumLanguage[] arrLang = EnumLanguage.values();
        for (EnumLanguage language : arrLang) {
            if (language.getCode().equals(userLang)) {
                // As a side effect, a matching language is set globally even when the caller only
                // wants to read it.
                ControlLanguage.setLanguage(language);
                return language;
            }
        }
        ControlCustom controlCustom = ControlCustomFactory.getInstance();
        // Reached when the stored code matches no EnumLanguage code, and this fallback is not set
        // in ControlLanguage here.
        return controlCustom.getDefaultLanguage();
    }

    public static String getLanguage(SharedPreferences sharedPreferences) {
        ControlCustom controlCustom = ControlCustomFactory.getInstance();
        String languageDefault = controlCustom.getDefaultLanguage().getCode();
        String ret = sharedPreferences.getString(EnumPrefs.PREF_LANGUAGE.getName(), languageDefault);
        return ret;
    }
}
