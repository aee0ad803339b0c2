/*
 * Picks the camera service name, the folder and the data file name. The first two look up the
 * EnumForeignCameras entry whose package name equals the running app's package name, scanning in
 * declaration order. When no entry matches, they fall back to fixed defaults. The file name
 * depends only on ControlConfigAppsGp.isForeignCameras.
 */
package com.vs.android.cameras.config;

import com.vs.android.config.EnumForeignCameras;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.ControlConfigAppsGp;

/**
 * application configuration
 */
public class ControlCamerasConfigurationFile {

    /**
     * @return ForeignCameras based on package name, null if we don't recognise package name
     */
    public static EnumForeignCameras getEnumForeignCameras(){
        final String name = ControlCustomFactory.getInstance().getPackageName();
        // The first match wins, so if two entries share a package name, the one declared earlier
        // is used.
        for (EnumForeignCameras enumForeignCameras : EnumForeignCameras.values()) {
            if(enumForeignCameras.getPackageName().equals(name)) {
                return enumForeignCameras;
            }
        }

        return null;
    }

    public static String getServiceCamerasName() {
        final EnumForeignCameras enumForeignCameras = getEnumForeignCameras();
        if(enumForeignCameras!=null){
            return enumForeignCameras.getServiceName();
        }
        // A null lookup means the package name is not recognised, so the default service name is
        // returned.
        return "NetActionCamerasList";
    }


    public static String getCamerasFolder() {
        final EnumForeignCameras enumForeignCameras = getEnumForeignCameras();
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
