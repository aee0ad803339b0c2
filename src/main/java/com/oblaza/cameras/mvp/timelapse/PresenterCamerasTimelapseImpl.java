package com.oblaza.cameras.mvp.timelapse;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterCamerasTimelapseImpl extends AbstractPresenterCamerasListImpl implements PresenterCamerasTimelapse {
    private final DataModelCamerasList dataModel;
    private final ViewTimelapseCameras viewTimelapseCameras;

    public PresenterCamerasTimelapseImpl(DataModelCamerasList dataModel, ViewTimelapseCameras viewTimelapseCameras) {
        super(viewTimelapseCameras, dataModel);
        this.dataModel = dataModel;
        this.viewTimelapseCameras = viewTimelapseCameras;
    }

    @Override
    public void init() {
        viewTimelapseCameras.init();
    }

    @Override
    public void loadData() {
        dataModel.loadCamerasListTimelapse();
    }

    @Override
    public int getListCamerasSize() {
        return dataModel.getListCamerasSize();
    }

    @Override
    public ItemCameraForList getCamera(int position) {
        return dataModel.getCamera(position);
    }

    @Override
    public CameraDescription getCameraForName(ItemCameraForList item) {
        // The group name field holds the camera name here, so it goes straight to
        // getCameraForName, just as in the favorites lists.
        String cameraName= item.getGroupName();
        return dataModel.getCameraForName(cameraName);
    }

    @Override
    public String getCameraName(ItemCameraForList item) {
        // Returns the same value used for the lookup above, so the shown name matches the camera
        // opened.
        return item.getGroupName();
    }

    @Override
    public List<CameraOrGroup> getListCameras() {
        return dataModel.getListCameras();
    }
}
