/*
 * View of a country's camera list; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.camerasforcountry;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewCamerasForCountry extends ViewCamerasList {
}
