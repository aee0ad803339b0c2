package com.oblaza.cameras.mvp;

/**
 * An abstract interface between the model and the services it depends on.
 */
public interface DataHelper {
    /**
     * Both load methods start background work in the implementation.
     */
    void loadCountryCodeData();

    void loadServerCamerasData();

    void postEvent(Object event);

    void loadCameras();

    boolean isShowAd();

}
