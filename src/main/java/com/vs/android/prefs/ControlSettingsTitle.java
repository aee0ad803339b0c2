/*
 * Applies the stored language, then sets the activity title from the app name resource or the ERP
 * title.
 */
package com.vs.android.prefs;

import android.app.Activity;
import android.content.Context;

import com.vs.android.view.R;

public class ControlSettingsTitle {
    public static void setLanguage(Context context) {
        ControlSettingsSystem.setLanguageSystem(context);
        // The context must be an Activity, otherwise this cast throws.
        Activity activity = (Activity) context;
        activity.setTitle(getAppTitle(activity));
    }

    public static String getAppTitle(Context context) {
        String name = "";
        try {
            name = ControlAppTitle.getAppTitle(context, R.string.app_name);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return name;
    }
}
