/*
 * View of one group's camera list; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.camerasforgroup;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewCamerasForGroup extends ViewCamerasList {
}
