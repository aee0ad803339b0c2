package com.oblaza.android.util;

import com.oblaza.android.live.ActivityCamerasLive;

public final class ControlConfigApps {

    /**
     * Null when Build.VERSION.SDK is not a number.
     */
    public static Integer getApiLevel() {
        try {
            return Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Class<?> getActivityClassShowCamera() {
        return ActivityCamerasLive.class;
    }
}
