/*
 * View of a country's groups list; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.groupscountry;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewGroupsForCountry extends ViewCamerasList {
}
