/*
 * Root Dagger graph built from AppModule. Dependent components can reach only what these two
 * provision methods expose: a camera list data model and an EventBus.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.cameras.di.module.AppModule;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import dagger.Component;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Application-wide component; every screen component depends on it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    DataModelCamerasList getDataModelCamerasList();

    EventBus getEventBus();
}
