/*
 * View of the favourites dialog; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.favoritesdialog;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewFavoriteCamerasDialog extends ViewCamerasList {
}
