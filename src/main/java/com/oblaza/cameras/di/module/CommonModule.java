/*
 * Builds DataModel in a chain: provideDataModel needs a DataHelper, which needs Context, EventBus
 * and an InterstitialBuilder, which in turn needs an Activity; a subclass or the component must
 * bind Context and Activity.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import com.appbrain.InterstitialBuilder;
import com.oblaza.cameras.mvp.DataHelper;
import com.oblaza.cameras.mvp.DataHelperImpl;
import com.oblaza.cameras.mvp.DataModel;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

/**
 * Bindings shared by the screens: the main model, its helper and the exit interstitial.
 */
@Module
public class CommonModule {
    @Provides
    DataHelper provideDataHelper(Context context, EventBus eventBus, InterstitialBuilder interstitialBuilder) {
        // Unscoped, so every DataModel request builds a new helper and a new interstitial builder.
        return new DataHelperImpl(context, eventBus, interstitialBuilder);
    }

    @Provides
    DataModel provideDataModel(DataHelper dataHelper) {
        return new DataModel(dataHelper);
    }

    @Provides
    InterstitialBuilder provideInterstitialBuilder(Activity activity) {
        return InterstitialBuilder.create();
    }
}
