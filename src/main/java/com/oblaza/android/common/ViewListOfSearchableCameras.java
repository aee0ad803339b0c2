package com.oblaza.android.common;

/**
 * A list that the search box refreshes after filtering.
 */
public interface ViewListOfSearchableCameras {
    void reloadCamerasData();
}
