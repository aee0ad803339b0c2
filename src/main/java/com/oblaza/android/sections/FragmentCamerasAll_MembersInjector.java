/*
 * Injects a PresenterAllCameras into FragmentCamerasAll. injectMembers pulls one from the Provider
 * given at creation, while DaggerAllCamerasComponent skips the Provider and calls the static
 * injectPresenter with a freshly built presenter.
 */
package com.oblaza.android.sections;

import com.oblaza.cameras.mvp.allcameras.PresenterAllCameras;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCamerasAll_MembersInjector implements MembersInjector<FragmentCamerasAll> {
    private final Provider<PresenterAllCameras> presenterProvider;

    public FragmentCamerasAll_MembersInjector(Provider<PresenterAllCameras> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentCamerasAll> create(Provider<PresenterAllCameras> presenterProvider) {
        return new FragmentCamerasAll_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentCamerasAll instance) {
        // One get per call and nothing cached here, so injecting the same fragment again reassigns
        // its field.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentCamerasAll instance, PresenterAllCameras presenter) {
        instance.presenter = presenter;
    }
}
