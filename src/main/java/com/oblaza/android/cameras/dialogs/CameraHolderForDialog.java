package com.oblaza.android.cameras.dialogs;

import com.oblaza.android.cameras.core.CameraDescription;

/**
 * A screen showing one camera, to which the camera and city dialogs report the choice.
 */
public interface CameraHolderForDialog {
    void clickOnCamera(String cameraName);

    void clickOnCameraGroup(String cityName);

    CameraDescription getCurrentCamera();

    void startCameraAgain();
}
