/*
 * Presents the list of camera groups in a dialog. loadData asks the model for the group list.
 * Selecting an entry resolves the group to a camera in two model calls: first the group name to
 * the name of its first camera, then that name to a CameraDescription. The remaining methods
 * forward position and list queries to the model unchanged.
 */
package com.oblaza.cameras.mvp.allgroupsdialog;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterAllGroupsDialogImpl extends AbstractPresenterCamerasListImpl implements PresenterAllGroupsDialog {

    private final DataModelCamerasList dataModel;
    private final ViewAllGroupsDialog viewAllGroupsDialog;

    public PresenterAllGroupsDialogImpl(DataModelCamerasList dataModel, ViewAllGroupsDialog viewAllGroupsDialog) {
        super(viewAllGroupsDialog, dataModel);
        this.dataModel = dataModel;
        this.viewAllGroupsDialog = viewAllGroupsDialog;
    }

    @Override
    public void init() {
        viewAllGroupsDialog.init();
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
        String groupName = item.getGroupName();
        // The group itself is not looked up. Its first camera's name is fetched and used as the
        // key for the description, so picking a group yields that camera.
        String firstCameraForGroup = dataModel.getFirstCameraForGroup(groupName);
        return dataModel.getCameraForName(firstCameraForGroup);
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
