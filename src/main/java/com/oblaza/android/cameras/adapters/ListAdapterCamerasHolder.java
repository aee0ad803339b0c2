package com.oblaza.android.cameras.adapters;

/**
 * Owner of a camera list adapter: the scroll listener marks the list busy while it flings.
 */
public interface ListAdapterCamerasHolder {
    boolean isBusy();

    void setBusy(boolean busy);

    void notifyDataSetChanged();

    void selectCameraInList(int position);
}
