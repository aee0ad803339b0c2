package com.oblaza.android.core.adds;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.InterstitialAd;

import java.io.Serializable;

/**
 * Stand-in for the app's AdMob adapter: no ad is ever shown, so whatever waits for an ad goes on
 * at once.
 */
public class CustomGPAdapterSpecific implements Serializable {

    /**
     * Creates no ad instance and returns false; unless only loading, the listener runs now.
     */
    public boolean initCustom(FragmentActivity activity, String adUnitId, boolean justLoad,
            boolean justShow, String appodealId, boolean showInSpecifiedUsageNumber,
            ListenerExecute listener) {
        if (!justLoad) {
            executeAction(listener);
        }
        return false;
    }

    /**
     * No interstitial to show: the waiting dialog closes and the follow-up runs now.
     */
    void displayInterstitial(FragmentActivity activity, String adUnitId, InterstitialAd interstitial,
            ListenerExecute listener, DialogFragment dialogFragment) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        executeAction(listener);
    }

    /**
     * Loads nothing; a given listener runs now.
     */
    void loadOnly(FragmentActivity activity, String adUnitId, ListenerExecute listener) {
        executeAction(listener);
    }

    void executeAction(ListenerExecute listener) {
        if (listener != null) {
            listener.execute();
        }
    }

    public static View getAdMobView(Activity activity, String id) {
        return null;
    }

    public static void pause(View view) {
    }

    public static void resume(View view) {
    }

    public static void destroy(View view) {
    }

    /** This is the Google Play build. */
    public static boolean isAppStoreWithoutGooglePlay() {
        return false;
    }

    /** No Facebook page in this build. */
    public static boolean isShowFacebookPage() {
        return false;
    }

    /** No own web site is promoted in this build. */
    public static boolean isShowOurSite() {
        return false;
    }

    public static boolean isInEU(Context context) {
        return false;
    }
}
