/*
 * Presenter for the all-groups dialog: the shared list contract plus a no-argument loadData.
 */
package com.oblaza.cameras.mvp.allgroupsdialog;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterAllGroupsDialog extends PresenterCamerasList {
    void loadData();
}
