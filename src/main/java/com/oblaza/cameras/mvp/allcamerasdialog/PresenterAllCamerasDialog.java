/*
 * Presenter for the all-cameras dialog: the shared list contract plus a no-argument loadData.
 */
package com.oblaza.cameras.mvp.allcamerasdialog;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterAllCamerasDialog extends PresenterCamerasList {
    void loadData();
}
