/*
 * Presenter for the group-cameras dialog: the shared list contract plus loadData taking one
 * string, city.
 */
package com.oblaza.cameras.mvp.camerasforgroupdialog;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterCamerasForGroupDialog extends PresenterCamerasList {
    void loadData(String city);
}
