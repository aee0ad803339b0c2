package com.google.ads.mediation.admob;

/**
 * Stand-in for the AdMob mediation adapter (not served by any registry): only named as the key of
 * an ad request's extras.
 */
public class AdMobAdapter {
}
