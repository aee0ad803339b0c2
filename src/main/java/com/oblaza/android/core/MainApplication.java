/*
 * Builds the Dagger AppComponent once in onCreate, with an AppModule bound to this application,
 * then passes itself to CommandCustomImpl. Other code reaches the component through
 * get(context).component().
 */
package com.oblaza.android.core;

import android.app.Application;
import android.content.Context;

import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerAppComponent;
import com.oblaza.cameras.di.module.AppModule;

/**
 * The application: builds the app-wide component and starts the ad services.
 */
public class MainApplication extends Application {

    private AppComponent appComponent;

    public static MainApplication get(Context context) {
        // The cast holds only while the manifest names this class as the application.
        return (MainApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // component() returns null until this line has run.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        CommandCustomImpl.initApplication(this);
    }

    public AppComponent component() {
        return appComponent;
    }
}
