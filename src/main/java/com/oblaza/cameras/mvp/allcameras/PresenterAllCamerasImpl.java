/*
 * Presents the full camera list by handing view setup to the ViewAllCameras it was built with, and
 * every load and query to the shared data model. It keeps no list state itself, so getCamera,
 * getListCamerasSize and getListCameras report whatever the model holds when they are called.
 */
package com.oblaza.cameras.mvp.allcameras;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterAllCamerasImpl extends AbstractPresenterCamerasListImpl implements PresenterAllCameras {

    private final DataModelCamerasList dataModel;
    private final ViewAllCameras viewAllCameras;

    /**
     * Both collaborators are also passed to the superclass. Keeping typed copies here lets these
     * overrides reach the concrete view and model methods.
     */
    public PresenterAllCamerasImpl(DataModelCamerasList dataModel, ViewAllCameras viewAllCameras) {
        super(viewAllCameras, dataModel);
        this.dataModel = dataModel;
        this.viewAllCameras = viewAllCameras;
    }

    @Override
    public void init() {
        viewAllCameras.init();
    }

    @Override
    public void loadData() {
        dataModel.loadCamerasListForCountry();
    }

    @Override
    public ItemCameraForList getCamera(int position) {
        return dataModel.getCamera(position);
    }

    @Override
    public CameraDescription getCameraForName(ItemCameraForList item) {
        // The item's group name doubles as the camera name used as the lookup key.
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
