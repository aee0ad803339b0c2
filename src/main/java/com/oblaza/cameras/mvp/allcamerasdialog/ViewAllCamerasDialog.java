/*
 * View of the all-cameras dialog; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.allcamerasdialog;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewAllCamerasDialog extends ViewCamerasList {
}
