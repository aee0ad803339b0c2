/*
 * View of the all-cameras list; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.allcameras;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewAllCameras extends ViewCamerasList {
}
