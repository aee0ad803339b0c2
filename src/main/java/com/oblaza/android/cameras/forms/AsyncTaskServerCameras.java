/*
 * Fetches the camera list for this app's package through ControlCamerasAllData on a background
 * thread. Back on the main thread, it then posts EventLoadedServerCameras through the DataHelper
 * so listeners learn the load has ended; the task's result carries no data.
 */
package com.oblaza.android.cameras.forms;

import android.os.AsyncTask;

import com.oblaza.android.cameras.ControlCamerasAllData;
import com.oblaza.cameras.events.EventLoadedServerCameras;
import com.oblaza.cameras.mvp.DataHelper;

public class AsyncTaskServerCameras extends AsyncTask<Void, Void, Void> {

    private final DataHelper dataHelper;

    public AsyncTaskServerCameras(DataHelper dataHelper) {
        this.dataHelper = dataHelper;
    }

    @Override
    protected Void doInBackground(Void... params) {
        ControlCamerasAllData.getListCamerasFromNetwork("com.garritia.cameras.ireland");
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        dataHelper.postEvent(new EventLoadedServerCameras());
    }
}
