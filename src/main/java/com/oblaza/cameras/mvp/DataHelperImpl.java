/*
 * Connects the cameras model to background loading tasks, an event bus and interstitial ads. Each
 * method forwards to one of the collaborators passed to the constructor.
 */
package com.oblaza.cameras.mvp;

import android.content.Context;

import com.appbrain.InterstitialBuilder;
import com.oblaza.android.cameras.comp.ControlCamerasList;
import com.oblaza.android.cameras.forms.AsyncTaskCountryCode;
import com.oblaza.android.cameras.forms.AsyncTaskServerCameras;
import com.vs.android.custom.ControlCustomFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementation of the interface between the model and the services it depends on.
 */
public class DataHelperImpl implements DataHelper {

    @Override
    public void loadCountryCodeData() {
        // Each call builds and starts a new task, passing this helper to it.
        new AsyncTaskCountryCode(this).execute();
    }

    @Override
    public void loadServerCamerasData() {
        new AsyncTaskServerCameras(this).execute();
    }

    @Override
    public void postEvent(Object event) {
        eventBus.post(event);
    }

    @Override
    public boolean isShowAd() {
        // Returns whatever the interstitial builder's show call reports for this context.
        return interstitialBuilder.show(context);
    }

    @Override
    public void loadCameras() {
        // The camera list is requested for a fixed package name and the worldwide flag; the
        // returned object is discarded.
        final String packageFull = "com.garritia.cameras.ireland";
        ControlCamerasList.getControlCamerasList(packageFull, ControlCustomFactory.isWorldwide());
    }

    private final EventBus eventBus;

    private final Context context;

    private final InterstitialBuilder interstitialBuilder;

    public DataHelperImpl(Context context, EventBus eventBus, InterstitialBuilder interstitialBuilder) {
        this.context = context;
        this.eventBus = eventBus;
        this.interstitialBuilder = interstitialBuilder;
    }
}
