/*
 * View of the group-cameras dialog; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.camerasforgroupdialog;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewCamerasForGroupDialog extends ViewCamerasList {
}
