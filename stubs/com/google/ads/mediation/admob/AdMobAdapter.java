package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the AdMob adapter class,
 * only named as the key of network extras.
 */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
