/*
 * Holds the camera list for UI observers. It fetches the list once from ControlCamerasListAndroid
 * when the view model is constructed and exposes it as MutableLiveData.
 */
package com.oblaza.android.live;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.comp.ControlCamerasList;

public class CamerasLiveModel extends AndroidViewModel {
    private MutableLiveData<ControlCamerasList> currentControlCamerasList;

    public CamerasLiveModel(Application application) {
        super(application);
        // Loading in the constructor means the LiveData already holds a value before anyone
        // observes it; setValue requires the main thread, so construction must happen there.
        loadData();
    }

    private void loadData() {
        ControlCamerasList controlCamerasList = ControlCamerasListAndroid.getControlCamerasList();
        currentControlCamerasList = new MutableLiveData<>();
        currentControlCamerasList.setValue(controlCamerasList);

    }

    /**
     * The mutable holder itself is returned, so callers can push a new list to every observer.
     */
    public MutableLiveData<ControlCamerasList> getCurrentControlCamerasList() {
        return currentControlCamerasList;
    }
}
