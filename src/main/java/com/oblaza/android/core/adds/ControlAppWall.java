package com.oblaza.android.core.adds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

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
}
