/*
 * Assigns a PresenterGroupsForCountry to FragmentCamerasGroupsForCountry. create and the
 * constructor only store the Provider, and nothing is fetched from it until injectMembers runs,
 * which then passes one value to the static injectPresenter.
 */
package com.oblaza.android.sectionscountry;

import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCamerasGroupsForCountry_MembersInjector implements MembersInjector<FragmentCamerasGroupsForCountry> {
    /**
     * Kept for the injector's lifetime and read once per injectMembers call.
     */
    private final Provider<PresenterGroupsForCountry> presenterProvider;

    public FragmentCamerasGroupsForCountry_MembersInjector(Provider<PresenterGroupsForCountry> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentCamerasGroupsForCountry> create(Provider<PresenterGroupsForCountry> presenterProvider) {
        return new FragmentCamerasGroupsForCountry_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentCamerasGroupsForCountry instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentCamerasGroupsForCountry instance, PresenterGroupsForCountry presenter) {
        // The field must be reachable from this package for this to compile.
        instance.presenter = presenter;
    }
}
