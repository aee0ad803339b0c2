/*
 * Writes a PresenterCountries into the presenter field of FragmentCamerasCountries.
 * DaggerCountriesComponent uses the static injectPresenter, and injectMembers does the same with a
 * value from the Provider held since create.
 */
package com.oblaza.android.sections;

import com.oblaza.cameras.mvp.countries.PresenterCountries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCamerasCountries_MembersInjector implements MembersInjector<FragmentCamerasCountries> {
    private final Provider<PresenterCountries> presenterProvider;

    public FragmentCamerasCountries_MembersInjector(Provider<PresenterCountries> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentCamerasCountries> create(Provider<PresenterCountries> presenterProvider) {
        return new FragmentCamerasCountries_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentCamerasCountries instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentCamerasCountries instance, PresenterCountries presenter) {
        // Plain field assignment with no null check: the field must be visible in this package,
        // and a null presenter would be stored as given.
        instance.presenter = presenter;
    }
}
