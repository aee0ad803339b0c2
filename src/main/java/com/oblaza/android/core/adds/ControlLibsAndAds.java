package com.oblaza.android.core.adds;

import android.app.Activity;

/**
 * Stand-in for the app's Appodeal ad bootstrap: no ad library is started and no interstitial is
 * ever shown, so whatever waits for an ad goes on at once.
 */
final class ControlLibsAndAds {

    static boolean isInterstitialShowed = false;

    /** What runs after the interstitial. */
    static ListenerExecute actionExecuteParent = () -> {
    };

    private ControlLibsAndAds() {
    }

    /** No ad library to start. */
    static void initAdsAppodeal(boolean isAdsOnStart) {
    }

    /**
     * Keeps the follow-up; unless only loading, it runs now, as no interstitial is shown.
     */
    static void initOrShow(Activity activity, String appodealId, boolean justLoad, boolean justShow,
            boolean isAdsOnStart, ListenerExecute listenerAfterInterstitial) {
        if (listenerAfterInterstitial != null) {
            actionExecuteParent = listenerAfterInterstitial;
        }
        if (!justLoad) {
            actionExecuteParent.execute();
        }
    }
}
