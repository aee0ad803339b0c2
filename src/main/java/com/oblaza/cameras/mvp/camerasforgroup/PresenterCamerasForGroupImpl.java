/*
 * Presents the cameras belonging to one group. loadData hands the group name to the model's group
 * loader, and the remaining methods answer from the model's current list. The same model reference
 * is passed to the superclass, so both work with the same loaded data.
 */
package com.oblaza.cameras.mvp.camerasforgroup;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterCamerasForGroupImpl extends AbstractPresenterCamerasListImpl implements PresenterCamerasForGroup {

    private final DataModelCamerasList dataModel;
    private final ViewCamerasForGroup viewCamerasForGroup;

    public PresenterCamerasForGroupImpl(DataModelCamerasList dataModel, ViewCamerasForGroup viewCamerasForGroup) {
        super(viewCamerasForGroup, dataModel);
        this.dataModel = dataModel;
        this.viewCamerasForGroup = viewCamerasForGroup;
    }

    @Override
    public void init() {
        viewCamerasForGroup.init();
    }

    @Override
    public void loadData(String groupName) {
        // The group name is not stored here. Only the model holds the result, which getCamera and
        // the size and list getters then read.
        dataModel.loadCamerasListForGroup(groupName);
    }

    @Override
    public ItemCameraForList getCamera(int position) {
        return dataModel.getCamera(position);
    }

    @Override
    public CameraDescription getCameraForName(ItemCameraForList item) {
        // For entries in this list, the group name field carries the camera name used as the
        // lookup key.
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
