/*
 * Presenter for a country's groups: the shared list contract plus loadData taking a country
 * string.
 */
package com.oblaza.cameras.mvp.groupscountry;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterGroupsForCountry extends PresenterCamerasList {
    void loadData(String country);
}
