/*
 * Static switches for AppBrain ads and the app rater, all driven by one device check: each of
 * these methods yields false when ControlDevice.isCalipso() is true and true otherwise.
 * onBackPressedMain applies that same check before asking the online settings whether to show an
 * interstitial when leaving the main screen.
 */
package com.oblaza.android.data;

import android.app.Activity;

import com.oblaza.android.core.adds.ControlAppWall;
import com.oblaza.android.core.adds.ControlSettingsOnlineGp;
import com.oblaza.android.library.util.ControlDevice;

public final class ControlConfigAppsGp {

    public static final int AD_ID = 909090909;

    public static final boolean disableForTesting = false;

    public static boolean isAppBrainPossible() {
        boolean result = true;
        if (ControlDevice.isCalipso()) {
            result = false;
        }
        return result;
    }

    public static boolean isAppRaterPossible() {
        boolean result = true;
        if (ControlDevice.isCalipso()) {
            result = false;
        }
        return result;
    }

    public static boolean isAppBrainSettingsAvailable() {
        return isAppBrainPossible();
    }

    public static boolean isShowAppBrain() {
        return isAppBrainPossible();
    }

    public static void onBackPressedMain(Activity activity) {
        if (isShowAppBrainOnExit()) {
            // The "always" setting is tested first and wins with showInterstitial; only without it
            // does the plain on-exit setting lead to maybeShowInterstitial, and with neither set
            // nothing is shown.
            if (ControlSettingsOnlineGp.isShowOnExitAppAlways(activity)) {
                ControlAppWall.showInterstitial(activity);
            } else if (ControlSettingsOnlineGp.isShowOnExitApp(activity)) {
                ControlAppWall.maybeShowInterstitial(activity);
            }
        }
    }


    private static boolean isShowAppBrainOnExit() {
        return isAppBrainPossible();
    }

}
