/*
 * Fills the presenter of FragmentCamerasTimelapseForCountry with a
 * PresenterCamerasTimelapseForCountry. injectMembers pulls one value from the Provider stored at
 * construction, and the static injectPresenter serves callers that build the presenter themselves.
 */
package com.oblaza.android.sectionscountry;

import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCamerasTimelapseForCountry_MembersInjector implements MembersInjector<FragmentCamerasTimelapseForCountry> {
    private final Provider<PresenterCamerasTimelapseForCountry> presenterProvider;

    public FragmentCamerasTimelapseForCountry_MembersInjector(Provider<PresenterCamerasTimelapseForCountry> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentCamerasTimelapseForCountry> create(Provider<PresenterCamerasTimelapseForCountry> presenterProvider) {
        return new FragmentCamerasTimelapseForCountry_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentCamerasTimelapseForCountry instance) {
        // Each call takes one value from the Provider; whether that is a new presenter or a shared
        // one is up to the Provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentCamerasTimelapseForCountry instance, PresenterCamerasTimelapseForCountry presenter) {
        instance.presenter = presenter;
    }
}
