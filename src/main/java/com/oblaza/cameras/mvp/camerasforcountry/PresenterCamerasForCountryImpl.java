/*
 * Presents the cameras of one country. The country name arrives through loadData and is passed to
 * the model's loader. Every later query, from list size to item lookup, reads from the model
 * rather than from state held here. Item names come from each entry's group name, which is also
 * the key for getCameraForName.
 */
package com.oblaza.cameras.mvp.camerasforcountry;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterCamerasForCountryImpl extends AbstractPresenterCamerasListImpl implements PresenterCamerasForCountry {

    private final DataModelCamerasList dataModel;
    private final ViewCamerasForCountry viewCamerasForCountry;

    public PresenterCamerasForCountryImpl(DataModelCamerasList dataModel, ViewCamerasForCountry viewCamerasForCountry) {
        super(viewCamerasForCountry, dataModel);
        this.dataModel = dataModel;
        this.viewCamerasForCountry = viewCamerasForCountry;
    }

    @Override
    public void init() {
        viewCamerasForCountry.init();
    }

    /**
     * The country name is forwarded as given. This presenter neither checks nor remembers it, so
     * reloading means calling loadData again with the name.
     */
    @Override
    public void loadData(String countryName) {
        dataModel.loadCamerasListForCountry(countryName);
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
