/*
 * View of the countries list; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.countries;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewCountries extends ViewCamerasList {
}
