/*
 * Sets the presenter field of FragmentCamerasAllForCountry to a PresenterCamerasForCountry.
 * DaggerCamerasForCountryComponent calls the static injectPresenter directly, while injectMembers
 * takes the value from the Provider held since create.
 */
package com.oblaza.android.sectionscountry;

import com.oblaza.cameras.mvp.camerasforcountry.PresenterCamerasForCountry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCamerasAllForCountry_MembersInjector implements MembersInjector<FragmentCamerasAllForCountry> {
    private final Provider<PresenterCamerasForCountry> presenterProvider;

    public FragmentCamerasAllForCountry_MembersInjector(Provider<PresenterCamerasForCountry> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentCamerasAllForCountry> create(Provider<PresenterCamerasForCountry> presenterProvider) {
        return new FragmentCamerasAllForCountry_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentCamerasAllForCountry instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentCamerasAllForCountry instance, PresenterCamerasForCountry presenter) {
        // No check and no copying: whatever presenter the caller passes, null included, becomes
        // the field value and replaces any earlier one.
        instance.presenter = presenter;
    }
}
