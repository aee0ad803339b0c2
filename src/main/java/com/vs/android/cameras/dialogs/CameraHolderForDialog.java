package com.vs.android.cameras.dialogs;

/**
 * The camera screen, to which the camera, favorites and group dialogs report the choice.
 */
public interface CameraHolderForDialog {

	void clickOnCamera(String cameraName);

	void clickOnFavoriteCamera(String cameraName);

	void chooseGroupOfCameras(ListAdapterGroupsOfCameras listAdapterGroupsOfCameras, int position);

	void startCameraAgain();
}
