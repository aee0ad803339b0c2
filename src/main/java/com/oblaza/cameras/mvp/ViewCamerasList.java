package com.oblaza.cameras.mvp;

/**
 * Base view of every camera list screen, called back by its presenter.
 */
public interface ViewCamerasList {
    void init();

    void notifyCameraListChanged();

    void selectFirstItemInList();

    void reloadCamerasData();

    void showCameraForName(String name);
}
