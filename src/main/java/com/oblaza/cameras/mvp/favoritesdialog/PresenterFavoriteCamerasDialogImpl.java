package com.oblaza.cameras.mvp.favoritesdialog;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterFavoriteCamerasDialogImpl extends AbstractPresenterCamerasListImpl implements PresenterFavoriteCamerasDialog {
    private final DataModelCamerasList dataModel;
    private final ViewFavoriteCamerasDialog viewFavoriteCamerasDialog;

    public PresenterFavoriteCamerasDialogImpl(DataModelCamerasList dataModel, ViewFavoriteCamerasDialog viewFavoriteCamerasDialog) {
        super(viewFavoriteCamerasDialog, dataModel);
        this.dataModel = dataModel;
        this.viewFavoriteCamerasDialog = viewFavoriteCamerasDialog;
    }

    @Override
    public void init() {
        viewFavoriteCamerasDialog.init();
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
        // Treats the item's group name as a camera name and passes it straight to the model, with
        // no mapping from group to camera.
        String cameraName = item.getGroupName();
        return dataModel.getCameraForName(cameraName);
    }

    @Override
    public String getCameraName(ItemCameraForList item) {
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
