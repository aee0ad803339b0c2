/*
 * Presenter for a country's time lapse cameras: the shared list contract plus loadData taking a
 * country.
 */
package com.oblaza.cameras.mvp.timelapsecountry;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterCamerasTimelapseForCountry extends PresenterCamerasList {
    void loadData(String country);
}
