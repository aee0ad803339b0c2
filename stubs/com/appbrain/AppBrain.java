package com.appbrain;

/**
 * Stand-in for the AppBrain ad SDK (not served by any registry): only the members this app calls.
 * No ad is ever shown.
 */
public final class AppBrain {

    private static final AdService ADS = new AdService();

    private AppBrain() {
    }

    public static AdService getAds() {
        return ADS;
    }
}
