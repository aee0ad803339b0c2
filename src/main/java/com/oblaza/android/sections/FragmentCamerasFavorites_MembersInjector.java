/*
 * Fills the presenter field of FragmentCamerasFavorites with a PresenterFavoriteCameras.
 * injectMembers takes it from the held Provider; a caller that already has one passes it straight
 * to the static injectPresenter.
 */
package com.oblaza.android.sections;

import com.oblaza.cameras.mvp.favorites.PresenterFavoriteCameras;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCamerasFavorites_MembersInjector implements MembersInjector<FragmentCamerasFavorites> {
    private final Provider<PresenterFavoriteCameras> presenterProvider;

    public FragmentCamerasFavorites_MembersInjector(Provider<PresenterFavoriteCameras> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentCamerasFavorites> create(Provider<PresenterFavoriteCameras> presenterProvider) {
        return new FragmentCamerasFavorites_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentCamerasFavorites instance) {
        // The Provider is asked once per injectMembers call; whether it returns a new or a shared
        // presenter depends on the Provider, not on this class.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentCamerasFavorites instance, PresenterFavoriteCameras presenter) {
        instance.presenter = presenter;
    }
}
