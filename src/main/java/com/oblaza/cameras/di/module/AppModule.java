package com.oblaza.cameras.di.module;

import android.content.Context;

import com.oblaza.cameras.mvp.DataHelperCamerasImpl;
import com.oblaza.cameras.mvp.DataModelCameras;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Application-wide bindings. Each list screen gets its own camera list model, since the model
 * keeps that screen's list, search and position.
 */
@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public DataModelCamerasList provideDataModelCamerasList() {
        return new DataModelCamerasList(new DataModelCameras(new DataHelperCamerasImpl(context)));
    }

    @Provides
    @Singleton
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }
}
