/*
 * View of a country's time lapse list; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.timelapsecountry;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewTimelapseCamerasForCountry extends ViewCamerasList {
}
