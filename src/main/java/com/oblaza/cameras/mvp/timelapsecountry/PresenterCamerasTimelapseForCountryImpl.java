package com.oblaza.cameras.mvp.timelapsecountry;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterCamerasTimelapseForCountryImpl extends AbstractPresenterCamerasListImpl implements PresenterCamerasTimelapseForCountry {
    private final DataModelCamerasList dataModel;
    private final ViewTimelapseCamerasForCountry viewTimelapseCamerasForCountry;

    public PresenterCamerasTimelapseForCountryImpl(DataModelCamerasList dataModel, ViewTimelapseCamerasForCountry viewTimelapseCamerasForCountry) {
        super(viewTimelapseCamerasForCountry, dataModel);
        this.dataModel = dataModel;
        this.viewTimelapseCamerasForCountry = viewTimelapseCamerasForCountry;
    }

    @Override
    public void init() {
        viewTimelapseCamerasForCountry.init();
    }

    @Override
    public void loadData(String country) {
        dataModel.loadCamerasListTimelapseForCountry(country);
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
        // Unlike the groups presenters, no first-camera lookup happens: the item's group name is
        // taken as the camera name itself.
        String cameraName= item.getGroupName();
        return dataModel.getCameraForName(cameraName);
    }

    @Override
    public String getCameraName(ItemCameraForList item) {
        return item.getGroupName();
    }

    @Override
    public List<CameraOrGroup> getListCameras() {
        return dataModel.getListCameras();
    }
}
