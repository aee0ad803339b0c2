/*
 * Fixes the row type of the shared camera grid adapter to CameraDescriptionNameAndGroup; all list
 * behaviour comes from AbstractListAdapterCamerasMvp.
 */
package com.oblaza.android.adapters;

import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.cameras.mvp.PresenterCamerasList;

/**
 * Grid adapter whose rows are cameras.
 */
public class ListAdapterCamerasList extends AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> {
    /**
     * The presenter is handed unchanged to the base adapter.
     */
    public ListAdapterCamerasList(PresenterCamerasList presenter) {
        super(presenter);
    }
}
