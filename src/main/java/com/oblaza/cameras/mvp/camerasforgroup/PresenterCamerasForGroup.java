/*
 * Presenter for one group's cameras: the shared list contract plus loadData taking the group name.
 */
package com.oblaza.cameras.mvp.camerasforgroup;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public interface PresenterCamerasForGroup extends PresenterCamerasList {
    void loadData(String groupName);
}
