/*
 * Chooses where the camera list is stored: the folder comes from the EnumForeignCamerasAndroid
 * entry whose package name matches a fixed value, or a fixed default folder otherwise. The file
 * name depends on ControlConfigAppsGp.isForeignCameras().
 */
package com.oblaza.android.cameras.config;

import com.vs.android.config.EnumForeignCamerasAndroid;
import com.vs.android.data.ControlConfigAppsGp;

public class ControlCamerasConfigurationFile {
    private static EnumForeignCamerasAndroid getEnumForeignCameras()
    {
        for (EnumForeignCamerasAndroid en : EnumForeignCamerasAndroid.values()) {
            if (en.getPackageName().equals("com.garritia.cameras.ireland"))
                return en;
        }

        // Reached when no entry matches; getCamerasFolder then falls back to its default folder.
        return null;
    }

    public static String getCamerasFolder() {
        final EnumForeignCamerasAndroid enumForeignCameras = getEnumForeignCameras();
        if(enumForeignCameras!=null){
            return enumForeignCameras.getFolderName();
        }
        return "ViPutnik";
    }

    public static String getCamerasFile() {
        if(ControlConfigAppsGp.isForeignCameras()) {
            return "cameras.txt";
        }
        return "kamere.txt";
    }
}
