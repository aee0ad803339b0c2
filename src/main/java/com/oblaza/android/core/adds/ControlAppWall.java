package com.oblaza.android.core.adds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.appbrain.AppBrain;

/**
 * Static facade over the app-wall ads of ControlAddAppBrainReal.
 */
public final class ControlAppWall {

    public static void initAppBrain(Application application) {
        ControlAddAppBrainReal.initAppBrain(application);
    }

    public static void initAppBrain(Context context) {
        ControlAddAppBrainReal.initAppBrain(context);
    }

    /**
     * For a screen: the app wall, then the rate prompt, which the rater shows only when due.
     */
    public static void initAppBrain(Activity activity, boolean showRaterOnStart) {
        ControlAddAppBrainReal.initAppBrain(activity);
        ControlAddAppBrainReal.initAppRater(activity, showRaterOnStart);
    }

    public static void showInterstitial(Activity activity) {
        ControlAddAppBrainReal.showAppBrain(activity);
    }

    public static void maybeShowInterstitial(Activity activity) {
        ControlAddAppBrainReal.maybeShowInterstitial(activity);
    }

    public static void showAppBrain(Activity activity) {
        ControlAddAppBrainReal.showAppBrain(activity);
    }

    /** A click on the view opens AppBrain's offer wall (the stand-in opens nothing). */
    public static void setAppBrainListener(Activity activity, View view) {
        AppBrain.getAds().setOfferWallClickListener(activity, view);
    }

    /** No Everbadge library in this build: nothing is shown. */
    public static void showEverBadge(Activity activity) {
    }

    /** No Facebook page is set for this build: the address is empty. */
    public static StringBuffer getFacebookPageUrl(Activity activity) {
        return new StringBuffer();
    }

    /** No Facebook page is set for this build: nothing to open. */
    public static void showFacebook(Activity activity) {
    }
}
