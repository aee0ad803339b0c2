package com.oblaza.android.view.control;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;

public final class ControlDisplaySize {

    /**
     * Landscape counts as phone-sized only when the diagonal is under 6 inches. Portrait always
     * returns false without measuring.
     */
    public static boolean isLandscapeAndPhoneSize(Activity activity) {
        boolean result = isLandscape(activity);
        if (result) {
            result = !checkScreenSize(activity, 6);
        }
        return result;
    }

    @SuppressWarnings("SameParameterValue")
    private static boolean checkScreenSize(Activity activity, double expectedSize) {
        double sizeReal;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        int density = metrics.densityDpi;

        widthPixels = widthPixels / density;
        heightPixels = heightPixels / density;
        sizeReal = widthPixels * widthPixels;
        sizeReal = sizeReal + (heightPixels * heightPixels);
        sizeReal = Math.sqrt(sizeReal);

        boolean result = false;
        if (sizeReal >= expectedSize) {
            result = true;
        }
        return result;
    }

    private static boolean isLandscape(Activity activity) {
        // Only ORIENTATION_LANDSCAPE counts; square or undefined orientations return false.
        Configuration config = activity.getResources().getConfiguration();
        boolean result = false;
        if (Configuration.ORIENTATION_LANDSCAPE == config.orientation) {
            result = true;
        }
        return result;
    }
}
