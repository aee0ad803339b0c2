/*
 * View of the all-groups dialog; adds nothing to ViewCamerasList but its own type.
 */
package com.oblaza.cameras.mvp.allgroupsdialog;

import com.oblaza.cameras.mvp.ViewCamerasList;

public interface ViewAllGroupsDialog extends ViewCamerasList {
}
