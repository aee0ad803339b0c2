/*
 * Drives the favorite cameras screen by passing each call through to the shared data model, whose
 * list is filled when loadData calls loadFavoriteCamerasList. The view and model go to the base
 * class and are also kept here for direct calls. init only sets up the view, so the count,
 * position and list getters return whatever the model last loaded.
 */
package com.oblaza.cameras.mvp.favorites;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterFavoriteCamerasImpl extends AbstractPresenterCamerasListImpl implements PresenterFavoriteCameras {
    private final DataModelCamerasList dataModel;
    private final ViewFavoriteCameras viewFavoriteCameras;

    public PresenterFavoriteCamerasImpl(DataModelCamerasList dataModel, ViewFavoriteCameras viewFavoriteCameras) {
        super(viewFavoriteCameras, dataModel);
        this.dataModel = dataModel;
        this.viewFavoriteCameras = viewFavoriteCameras;
    }

    @Override
    public void init() {
        viewFavoriteCameras.init();
    }

    @Override
    public void loadData() {
        dataModel.loadFavoriteCamerasList();
    }

    @Override
    public ItemCameraForList getCamera(int position) {
        return dataModel.getCamera(position);
    }

    @Override
    public CameraDescription getCameraForName(ItemCameraForList item) {
        String cameraName = item.getGroupName();
        return dataModel.getCameraForName(cameraName);
    }

    @Override
    public String getCameraName(ItemCameraForList item) {
        // Returns the same group name field that getCameraForName looks up, so the label shown and
        // the camera found come from one value.
        return item.getGroupName();
    }

    @Override
    public int getListCamerasSize() {
        return dataModel.getListCamerasSize();
    }

    @Override
    public List<CameraOrGroup> getListCameras() {
        return dataModel.getListCameras();
    }
}
