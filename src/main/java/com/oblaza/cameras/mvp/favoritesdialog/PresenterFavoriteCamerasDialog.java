/*
 * Presenter for the favourites dialog: the shared list contract plus a no-argument loadData.
 */
package com.oblaza.cameras.mvp.favoritesdialog;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterFavoriteCamerasDialog extends PresenterCamerasList {
    void loadData();
}
