/*
 * Adapts ControlLibsAndAds' static ad state to the AdProvider interface. load initialises Appodeal
 * ads with the stored start flag, isLoaded reports the isInterstitialShowed flag, and execute runs
 * the shared parent action.
 */
package com.oblaza.android.core.adds;

import com.oblaza.android.core.adds.providers.AdProvider;

class AdProviderImpl implements AdProvider {

    private final boolean isAdsOnStart;

    public AdProviderImpl(boolean isAdsOnStart) {
        this.isAdsOnStart = isAdsOnStart;
    }

    @Override
    public void load() {
        ControlLibsAndAds.initAdsAppodeal(isAdsOnStart);
    }

    @Override
    public boolean isLoaded() {
        return ControlLibsAndAds.isInterstitialShowed;
    }

    @Override
    public void execute() {
        ControlLibsAndAds.actionExecuteParent.execute();
    }
}
