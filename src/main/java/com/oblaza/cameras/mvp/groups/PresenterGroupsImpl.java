package com.oblaza.cameras.mvp.groups;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterGroupsImpl extends AbstractPresenterCamerasListImpl implements PresenterGroups {
    private final DataModelCamerasList dataModel;
    private final ViewGroups viewGroups;

    public PresenterGroupsImpl(DataModelCamerasList dataModel, ViewGroups viewGroups) {
        super(viewGroups, dataModel);
        this.dataModel = dataModel;
        this.viewGroups = viewGroups;
    }

    @Override
    public void init() {
        viewGroups.init();
    }

    @Override
    public void loadData() {
        dataModel.loadGroupsList();
    }

    @Override
    public ItemCameraForList getCamera(int position) {
        return dataModel.getCamera(position);
    }

    @Override
    public CameraDescription getCameraForName(ItemCameraForList item) {
        // Resolves a group to a camera in two steps: the group name goes to
        // getFirstCameraForGroup, and that returned name goes to getCameraForName. For a group
        // whose first camera is named C1, the result is C1's description.
        String groupName = item.getGroupName();
        String cameraName = dataModel.getFirstCameraForGroup(groupName);
        return dataModel.getCameraForName(cameraName);
    }

    @Override
    public String getCameraName(ItemCameraForList item) {
        // Returns the group's own name, not the name of the camera that getCameraForName picks for
        // it.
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
