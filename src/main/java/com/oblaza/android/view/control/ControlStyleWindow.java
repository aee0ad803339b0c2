/*
 * Sets the 32-bit RGBA_8888 pixel format on an activity window; one method takes a VsActivity, the
 * other any Activity.
 */
package com.oblaza.android.view.control;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Window;

import com.oblaza.android.core.activities.VsActivity;

public final class ControlStyleWindow {

    public static void setWindowSettings(VsActivity target) {
        Window window = target.getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }

    public static void setWindowSettingsActivity(Activity target) {
        Window window = target.getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }

}
