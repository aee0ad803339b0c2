package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): an interstitial that never
 * loads. Each loadAd tells the listener, later on the main thread, that the load failed, so the
 * callers waiting for the ad go on.
 */
public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // The listener is read when the message runs, so it may be set after loadAd.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(3); // 3: no fill
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }
}
