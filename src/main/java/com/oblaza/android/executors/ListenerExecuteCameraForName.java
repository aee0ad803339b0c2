/*
 * Defers opening a camera screen until execute is called. It then builds a bundle from the camera
 * name and the camera list through ControlNavigation.createBundle. It starts whichever activity
 * class ControlConfigApps.getActivityClassShowCamera returns.
 */
package com.oblaza.android.executors;

import android.app.Activity;
import android.os.Bundle;

import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.commands.ControlNavigation;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.adds.ListenerExecute;
import com.vs.android.util.ControlConfigApps;

import java.util.List;

public class ListenerExecuteCameraForName implements ListenerExecute {
    private final Activity activity;
    private final List<CameraOrGroup> listCameras;
    private final String camera;

    public ListenerExecuteCameraForName(String camera, Activity activity, List<CameraOrGroup> listcameras) {
        this.camera = camera;
        this.activity = activity;
        listCameras = listcameras;
    }

    @Override
    public void execute() {
        // Both boolean flags are passed as false; the favorite and timelapse listeners differ only
        // here, setting the first or the second flag to true.
        Bundle bundle = ControlNavigation.createBundle(camera,
                listCameras, false, false, activity);
        Class<?> activityClass = ControlConfigApps.getActivityClassShowCamera();
        // The same Activity given to the constructor is used both to build the bundle and as the
        // context for the start.
        ActivityOblaZaCommonImpl.start(activity, activityClass, bundle);
    }
}
