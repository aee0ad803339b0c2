/*
 * Sets the presenter of FragmentCamerasGroups to a PresenterGroups. create wraps a Provider, and
 * each injectMembers call fetches one value from it and hands it to the static injectPresenter.
 */
package com.oblaza.android.sections;

import com.oblaza.cameras.mvp.groups.PresenterGroups;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCamerasGroups_MembersInjector implements MembersInjector<FragmentCamerasGroups> {
    private final Provider<PresenterGroups> presenterProvider;

    public FragmentCamerasGroups_MembersInjector(Provider<PresenterGroups> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentCamerasGroups> create(Provider<PresenterGroups> presenterProvider) {
        return new FragmentCamerasGroups_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentCamerasGroups instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentCamerasGroups instance, PresenterGroups presenter) {
        // A second injection overwrites the earlier presenter, and the field must not be private
        // for this assignment to compile.
        instance.presenter = presenter;
    }
}
