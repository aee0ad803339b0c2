/*
 * Presenter for the countries list: the shared list contract plus a no-argument loadData.
 */
package com.oblaza.cameras.mvp.countries;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterCountries extends PresenterCamerasList {
    void loadData();
}
