/*
 * Injects a PresenterCamerasTimelapse into FragmentCamerasTimelapse. The instance path in
 * injectMembers reads the Provider stored at construction, and the static injectPresenter lets a
 * component supply a presenter it built itself.
 */
package com.oblaza.android.sections;

import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCamerasTimelapse_MembersInjector implements MembersInjector<FragmentCamerasTimelapse> {
    private final Provider<PresenterCamerasTimelapse> presenterProvider;

    public FragmentCamerasTimelapse_MembersInjector(Provider<PresenterCamerasTimelapse> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FragmentCamerasTimelapse> create(Provider<PresenterCamerasTimelapse> presenterProvider) {
        return new FragmentCamerasTimelapse_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FragmentCamerasTimelapse instance) {
        // get runs before the instance is touched, so a null instance still costs one Provider
        // call before the NullPointerException.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FragmentCamerasTimelapse instance, PresenterCamerasTimelapse presenter) {
        instance.presenter = presenter;
    }
}
