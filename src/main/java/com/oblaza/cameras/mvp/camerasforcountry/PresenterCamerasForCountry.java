/*
 * Presenter for a country's cameras: the shared list contract plus loadData taking a country
 * string.
 */
package com.oblaza.cameras.mvp.camerasforcountry;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterCamerasForCountry extends PresenterCamerasList {
    void loadData(String country);
}
