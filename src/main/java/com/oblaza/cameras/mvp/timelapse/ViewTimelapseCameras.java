/*
 * View of the time lapse camera list; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.timelapse;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewTimelapseCameras extends ViewCamerasList {
}
