/*
 * View of the groups list; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.groups;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewGroups extends ViewCamerasList {
}
