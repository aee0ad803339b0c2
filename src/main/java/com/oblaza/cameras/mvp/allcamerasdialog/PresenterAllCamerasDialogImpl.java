/*
 * Dialog counterpart of the all-cameras presenter: init goes to the dialog view, and loading,
 * position lookups and list reads go straight to the data model. Each item carries a group name
 * that serves both as the displayed camera name and as the key for fetching its CameraDescription.
 */
package com.oblaza.cameras.mvp.allcamerasdialog;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterAllCamerasDialogImpl extends AbstractPresenterCamerasListImpl implements PresenterAllCamerasDialog {

    private final DataModelCamerasList dataModel;
    private final ViewAllCamerasDialog viewAllCamerasDialog;

    public PresenterAllCamerasDialogImpl(DataModelCamerasList dataModel, ViewAllCamerasDialog viewAllCamerasDialog) {
        super(viewAllCamerasDialog, dataModel);
        this.dataModel = dataModel;
        this.viewAllCamerasDialog = viewAllCamerasDialog;
    }

    @Override
    public void init() {
        viewAllCamerasDialog.init();
    }

    @Override
    public void loadData() {
        // Uses the country loader with no argument, whereas the per-country presenter passes a
        // country name to the model.
        dataModel.loadCamerasListForCountry();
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
        // Returns the label without touching the model, so it needs only the item and none of the
        // loaded data.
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
