/*
 * Presenter for the favourite cameras: the shared list contract plus a no-argument loadData.
 */
package com.oblaza.cameras.mvp.favorites;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterFavoriteCameras extends PresenterCamerasList {
    void loadData();
}
