package com.oblaza.cameras.mvp;

/**
 * Model of the main screen: the camera data and the services behind it, reached through DataHelper.
 */
public class DataModel {

    private final DataHelper dataHelper;

    public DataModel(DataHelper dataHelper) {
        this.dataHelper = dataHelper;
    }

    public void loadCameras() {
        dataHelper.loadCameras();
    }

    public void loadServerCameras() {
        dataHelper.loadCountryCodeData();
        dataHelper.loadServerCamerasData();
    }

    public boolean isShowAd() {
        return dataHelper.isShowAd();
    }
}
