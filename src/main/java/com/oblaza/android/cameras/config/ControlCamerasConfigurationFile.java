package com.oblaza.android.cameras.config;

import com.vs.android.config.EnumForeignCamerasAndroid;

class ControlCamerasConfigurationFile {
    /**
     * Returns the first constant whose package name matches, or null when none does.
     */
    private static EnumForeignCamerasAndroid getEnumForeignCameras()
    {
        for (EnumForeignCamerasAndroid en : EnumForeignCamerasAndroid.values()) {
            if (en.getPackageName().equals("com.garritia.cameras.ireland"))
                return en;
        }

        return null;
    }
}
