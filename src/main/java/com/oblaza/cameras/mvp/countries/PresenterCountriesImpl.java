/*
 * Presents the list of countries. loadData asks the model for the country list. Choosing a country
 * is turned into a camera by asking the model for that country's first camera name and then for
 * its CameraDescription. Size, position and list queries are forwarded to the model unchanged.
 */
package com.oblaza.cameras.mvp.countries;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.cameras.mvp.AbstractPresenterCamerasListImpl;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import java.util.List;

public class PresenterCountriesImpl extends AbstractPresenterCamerasListImpl implements PresenterCountries {

    private final DataModelCamerasList dataModel;
    private final ViewCountries viewCountries;

    public PresenterCountriesImpl(DataModelCamerasList dataModel, ViewCountries viewCountries) {
        super(viewCountries, dataModel);
        this.dataModel = dataModel;
        this.viewCountries = viewCountries;
    }

    @Override
    public void init() {
        viewCountries.init();
    }

    @Override
    public void loadData() {
        dataModel.loadCountriesList();
    }

    @Override
    public ItemCameraForList getCamera(int position) {
        return dataModel.getCamera(position);
    }

    @Override
    public CameraDescription getCameraForName(ItemCameraForList item) {
        String cameraName = item.getGroupName();
        // The item's group name is passed as a country name. The returned first camera name, not
        // the country, is the key for the description.
        String firstCameraForCountry = dataModel.getFirstCameraForCountry(cameraName);
        return dataModel.getCameraForName(firstCameraForCountry);
    }

    @Override
    public String getCameraName(ItemCameraForList item) {
        // Shows the same group name that getCameraForName treats as the country.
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
