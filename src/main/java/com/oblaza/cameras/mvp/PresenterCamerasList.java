package com.oblaza.cameras.mvp;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;

import java.util.List;

/**
 * Base presenter of every camera list screen; the list adapter and the search box talk to it.
 */
public interface PresenterCamerasList {
    void init();

    void clickOnItem(int position);

    ItemCameraForList getCamera(int position);

    CameraDescription getCameraForName(ItemCameraForList item);

    String getCameraName(ItemCameraForList item);

    List<CameraOrGroup> getListCameras();

    int getListCamerasSize();

    Integer getPosition();

    void setPosition(Integer position);

    boolean isBusy();

    void setBusy(boolean busy);

    void onBindRepositoryRowViewAtPosition(int position, RepositoryCameraViewHolder viewHolder);

    void searchFilter(String newText);
}
