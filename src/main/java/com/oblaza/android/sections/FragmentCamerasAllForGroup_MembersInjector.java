/*
 * Sets the presenter field of FragmentCamerasAllForGroup. The value comes either from a held
 * Provider through injectMembers, or directly through the static injectPresenter, which
 * DaggerCamerasForGroupComponent calls with a presenter it has just built.
 */
package com.oblaza.android.sections;

import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCamerasAllForGroup_MembersInjector implements MembersInjector<FragmentCamerasAllForGroup> {
    private final Provider<PresenterCamerasForGroup> presenterProvider;

    public FragmentCamerasAllForGroup_MembersInjector(Provider<PresenterCamerasForGroup> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentCamerasAllForGroup> create(Provider<PresenterCamerasForGroup> presenterProvider) {
        return new FragmentCamerasAllForGroup_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentCamerasAllForGroup instance) {
        // Calls get once per injection, so each injected fragment receives whatever that single
        // call returns.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentCamerasAllForGroup instance, PresenterCamerasForGroup presenter) {
        instance.presenter = presenter;
    }
}
