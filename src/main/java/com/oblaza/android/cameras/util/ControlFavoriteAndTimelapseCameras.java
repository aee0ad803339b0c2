package com.oblaza.android.cameras.util;

import android.content.Context;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.documents.ControlFavoritesByTypesAndParams;

public class ControlFavoriteAndTimelapseCameras {
    public static boolean isFavorite(Context context, CameraDescription cameraDescription) {
        // Favorites are keyed by this activity name plus the camera id as text.
        return ControlFavoritesByTypesAndParams.isFavorite(context, "com.vs.android.ActivityShowBgCameras", "" + cameraDescription.getCameraId());
    }

    public static boolean isTimelapse(CameraDescription cameraDescription) {
        // Timelapse status is taken only from isTimelapse2.
        if (cameraDescription.isTimelapse2()) {
            return true;
        } else {
            return false;
        }
    }
}
