package com.oblaza.cameras.mvp.groupscountry;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterGroupsForCountryImpl extends AbstractPresenterCamerasListImpl implements PresenterGroupsForCountry {
    private final DataModelCamerasList dataModel;
    private final ViewGroupsForCountry viewGroupsForCountry;

    public PresenterGroupsForCountryImpl(DataModelCamerasList dataModel, ViewGroupsForCountry viewGroupsForCountry) {
        super(viewGroupsForCountry, dataModel);
        this.dataModel = dataModel;
        this.viewGroupsForCountry = viewGroupsForCountry;
    }

    @Override
    public void init() {
        viewGroupsForCountry.init();
    }

    @Override
    public void loadData(String country) {
        dataModel.loadGroupsList(country);
    }

    @Override
    public ItemCameraForList getCamera(int position) {
        return dataModel.getCamera(position);
    }

    @Override
    public CameraDescription getCameraForName(ItemCameraForList item) {
        // The item's group name is held in a variable named country and used as the group key for
        // getFirstCameraForGroup; the camera name that call returns is then looked up.
        String country = item.getGroupName();
        String cameraName = dataModel.getFirstCameraForGroup(country);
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
