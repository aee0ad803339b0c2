/*
 * Presenter for the all-cameras list: the shared list contract plus a no-argument loadData.
 */
package com.oblaza.cameras.mvp.allcameras;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterAllCameras extends PresenterCamerasList {
    void loadData();
}
