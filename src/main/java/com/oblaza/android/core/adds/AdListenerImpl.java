/*
 * AdMob listener for an interstitial load that decides what happens once loading ends. When the ad
 * loads and show is true, the activity, ad unit id, interstitial, follow-up listener and dialog go
 * to CustomGPAdapterSpecific.displayInterstitial. When show is false, the loaded ad is kept unused
 * and the follow-up action runs at once. onAdFailed also runs the follow-up action, so the user's
 * flow goes on without an ad.
 */
package com.oblaza.android.core.adds;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class AdListenerImpl extends AdListener {

    private final CustomGPAdapterSpecific customGPAdapterSpecific;

    /**
     * True to display the interstitial as soon as it loads, false to only run the follow-up
     * action.
     */
    private final boolean show;

    private final FragmentActivity activity;

    private final String adMobInterstitialId;

    private final InterstitialAd interstitial;

    private final ListenerExecute listenerAfterInterstitial;

    private final DialogFragment dialogFragment;


    public AdListenerImpl(CustomGPAdapterSpecific customGPAdapterSpecific, boolean show, FragmentActivity activity, String adMobInterstitialId, InterstitialAd interstitial, ListenerExecute listenerAfterInterstitial, DialogFragment dialogFragment) {
        this.customGPAdapterSpecific = customGPAdapterSpecific;
        this.show = show;
        this.activity = activity;
        this.adMobInterstitialId = adMobInterstitialId;
        this.interstitial = interstitial;
        this.listenerAfterInterstitial = listenerAfterInterstitial;
        this.dialogFragment = dialogFragment;
    }


    @Override
    public void onAdLoaded() {
        if (show) {
            this.customGPAdapterSpecific.displayInterstitial(this.activity, adMobInterstitialId, interstitial, listenerAfterInterstitial, dialogFragment);
        } else {
            this.customGPAdapterSpecific.executeAction(listenerAfterInterstitial);
        }
    }


    public void onAdFailed() {
        this.customGPAdapterSpecific.executeAction(listenerAfterInterstitial);
    }
}
