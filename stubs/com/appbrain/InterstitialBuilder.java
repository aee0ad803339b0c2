package com.appbrain;

import android.content.Context;

/**
 * Stand-in for the AppBrain ad SDK (not served by any registry): an interstitial that is never shown.
 */
public class InterstitialBuilder {

    private InterstitialBuilder() {
    }

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    /** Always false: no ad was shown, so the caller goes on. */
    public boolean show(Context context) {
        return false;
    }
}
