/*
 * Presenter for the groups list: the shared list contract plus a no-argument loadData.
 */
package com.oblaza.cameras.mvp.groups;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterGroups extends PresenterCamerasList {
    void loadData();
}
