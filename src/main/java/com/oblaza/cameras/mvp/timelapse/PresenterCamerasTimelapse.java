/*
 * Presenter for the time lapse cameras: the shared list contract plus a no-argument loadData.
 */
package com.oblaza.cameras.mvp.timelapse;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterCamerasTimelapse extends PresenterCamerasList {
    void loadData();
}
