/*
 * Listener for an AdMob interstitial that does work only when the ad is closed. It updates and
 * dismisses the waiting dialog if one was given, runs the follow-up action, and then asks
 * CustomGPAdapterSpecific to load the next interstitial for the same ad unit id with no follow-up
 * action.
 */
package com.oblaza.android.core.adds;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.garritia.cameras.ireland.R;

class AdListenerImplAdMob extends AdListener {

    private final CustomGPAdapterSpecific customGPAdapterSpecific;
    private final ListenerExecute listenerAfterAd;
    private final FragmentActivity activity;
    private final String adMobInterstitialId;
    private final DialogFragment dialogFragment;


    public AdListenerImplAdMob(CustomGPAdapterSpecific customGPAdapterSpecific, ListenerExecute listenerAfterAd, FragmentActivity activity, String adMobInterstitialId, DialogFragment dialogFragment) {
        this.customGPAdapterSpecific = customGPAdapterSpecific;
        this.listenerAfterAd = listenerAfterAd;
        this.activity = activity;
        this.adMobInterstitialId = adMobInterstitialId;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        if (dialogFragment != null) {
            // Needs the dialog to still have a view that contains R.id.TextViewIdWaitForAd;
            // getView() returns a view only while the fragment has one.
            final TextView view = (TextView) dialogFragment.getView().findViewById(R.id.TextViewIdWaitForAd);

            view.setText("Now we will proceed to camera image...");

            dialogFragment.dismiss();
        }

        // The follow-up action runs whether or not a dialog was given, and it runs before the next
        // interstitial is requested.
        this.customGPAdapterSpecific.executeAction(listenerAfterAd);

        //Prepare the next interstitial
        this.customGPAdapterSpecific.loadOnly(activity, adMobInterstitialId, null);
    }
}
