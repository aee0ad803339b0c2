package com.oblaza.android.view.control;

import android.content.Context;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.core.activities.VsActivity;

public final class ControlStyle {

    public static void setTheme(VsActivity target) {
        if (null == target) {
            return;
        }
        setThemeReal(target);
    }

    /**
     * No null check here, so callers outside setTheme must pass a non-null activity. A failure on
     * the application context is logged, and window settings still apply. Other failures are only
     * logged.
     */
    public static void setThemeReal(VsActivity target) {
        try {
            target.setTheme(R.style.CamerasTheme);
            try {
                Context context = target.getApplicationContext();
                context.setTheme(R.style.CamerasTheme);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ControlStyleWindow.setWindowSettings(target);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
