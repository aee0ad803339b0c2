package com.oblaza.android.core.adds;

import android.app.Activity;
import android.content.Context;

import com.appbrain.InterstitialBuilder;

/**
 * The app's AppBrain adapter.
 */
final class CustomGPAdapter {

    /**
     * The AppBrain stand-in needs no start-up.
     */
    static void initAppBrain(Context context) {
    }

    static void showAppBrain(Activity activity) {
        InterstitialBuilder.create().show(activity);
    }

    static void maybeShowInterstitial(Activity activity) {
        InterstitialBuilder.create().show(activity);
    }

    /**
     * No remote settings here, so the default is returned.
     */
    static String getSettingsReal(String settingsKey, String defaultValue) {
        return defaultValue;
    }
}
