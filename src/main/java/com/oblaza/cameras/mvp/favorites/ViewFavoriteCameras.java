/*
 * View of the favourite cameras list; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.favorites;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewFavoriteCameras extends ViewCamerasList {
}
