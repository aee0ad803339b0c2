/*
 * Dialog form of the per-group camera list: init goes to the dialog view, loadData forwards a
 * group name to the model's group loader, and all item and list reads are served by the model.
 * Selecting an item turns its group name into a CameraDescription through a single model lookup,
 * with no first-camera step as in the groups dialog.
 */
package com.oblaza.cameras.mvp.camerasforgroupdialog;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterCamerasForGroupDialogImpl extends AbstractPresenterCamerasListImpl implements PresenterCamerasForGroupDialog {

    private final DataModelCamerasList dataModel;
    private final ViewCamerasForGroupDialog viewCamerasForGroupDialog;

    /**
     * The model and the dialog view are handed to the superclass and also kept here with their
     * concrete types for the overrides below.
     */
    public PresenterCamerasForGroupDialogImpl(DataModelCamerasList dataModel, ViewCamerasForGroupDialog viewCamerasForGroupDialog) {
        super(viewCamerasForGroupDialog, dataModel);
        this.dataModel = dataModel;
        this.viewCamerasForGroupDialog = viewCamerasForGroupDialog;
    }

    @Override
    public void init() {
        viewCamerasForGroupDialog.init();
    }

    @Override
    public void loadData(String groupName) {
        dataModel.loadCamerasListForGroup(groupName);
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
