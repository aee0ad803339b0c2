/*
 * Supplies the Activity and Context that CommonModule's helper and interstitial builder need, both
 * as the same activity, plus the main view and a presenter built from DataModel and that view.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import com.oblaza.cameras.mvp.DataModel;
import com.oblaza.cameras.mvp.PresenterMain;
import com.oblaza.cameras.mvp.PresenterMainImpl;
import com.oblaza.cameras.mvp.ViewMain;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the main screen; the model and its helper come from CommonModule.
 */
@Module
public class MainViewModule extends CommonModule {
    private final Activity activity;

    private final ViewMain view;

    public MainViewModule(Activity activity, ViewMain view) {
        this.activity = activity;
        this.view = view;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    Context provideContext() {
        // An Activity is a Context, so DataHelperImpl receives the activity itself as its context.
        return activity;
    }

    @Provides
    ViewMain provideView() {
        return view;
    }

    @Provides
    PresenterMain providePresenter(DataModel dataModel, ViewMain view) {
        return new PresenterMainImpl(dataModel, view);
    }
}
