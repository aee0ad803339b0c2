/*
 * Keeps the activity and live view used for camera import, plus a helper that prepares a parsed
 * camera before it is collected into a list.
 */
package com.vs.android.cameras.commands;

import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.oblaza.android.cameras.core.CameraDescription;
import com.vs.android.cameras.forms.ActivityShowCameras;

import java.util.List;

public class ControlCamerasImport {

    private final ActivityShowCameras activity;
    private final CamerasLiveImageView liveImageView;

    public ControlCamerasImport(ActivityShowCameras activity, CamerasLiveImageView liveImageView) {
        this.activity = activity;
        this.liveImageView = liveImageView;
    }

    /**
     * Always sets the type, marks the camera as user-added and stores result as its id, even when
     * the camera is not added. When export is true, HTML cameras are left out of the list;
     * otherwise every camera is added.
     */
    private static void addCommonCameraData(List<CameraDescription> cameraList, long result, String type, CameraDescription descr, boolean export) {
        descr.setType(type);
        descr.setUser(true);
        descr.setCameraId(result);
        if (export) {
            if (!descr.isHtml()) {
                cameraList.add(descr);
            }
        } else {
            cameraList.add(descr);
        }
    }

}
