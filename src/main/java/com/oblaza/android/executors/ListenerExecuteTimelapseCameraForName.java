/*
 * Defers opening a camera screen for a named camera until execute is called. It builds the bundle
 * through ControlNavigation.createBundle with the camera list and starts the activity class from
 * ControlConfigApps.getActivityClassShowCamera.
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

public class ListenerExecuteTimelapseCameraForName implements ListenerExecute {
    private final Activity activity;
    private final List<CameraOrGroup> listCameras;
    private final String camera;

    public ListenerExecuteTimelapseCameraForName(String camera, Activity activity, List<CameraOrGroup> listcameras) {
        this.camera = camera;
        this.activity = activity;
        listCameras = listcameras;
    }

    @Override
    public void execute() {
        // Here the first flag is false and the second true, the reverse of the favorite listener.
        Bundle bundle = ControlNavigation.createBundle(camera,
                listCameras, false, true, activity);
        Class<?> activityClass = ControlConfigApps.getActivityClassShowCamera();
        // The stored Activity is the launch context, so the listener must run while that activity
        // is still usable.
        ActivityOblaZaCommonImpl.start(activity, activityClass, bundle);
    }
}
