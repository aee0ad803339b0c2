package com.oblaza.android.adapters;

import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.cameras.mvp.PresenterCamerasList;

/**
 * Grid adapter whose rows are named entries: groups, countries or the cameras of one.
 */
public class ListAdapterCamerasGroupsList extends AbstractListAdapterCamerasMvp<String> {
    public ListAdapterCamerasGroupsList(PresenterCamerasList presenter) {
        super(presenter);
    }
}
