package com.oblaza.android.cameras.forms;

import android.os.AsyncTask;

import com.oblaza.android.cameras.net.ControlGetCountryCode;
import com.oblaza.cameras.mvp.DataHelper;

/**
 * Looks up the visitor's country off the main thread; ControlGetCountryCode keeps the answer for
 * the snapshot rule and the country order, so nothing is posted back.
 */
public class AsyncTaskCountryCode extends AsyncTask<Void, Void, Void> {

    public AsyncTaskCountryCode(DataHelper dataHelper) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        ControlGetCountryCode.getCountryNameFromNetwork();
        return null;
    }
}
