/*
 * Dagger members injector for ActivityShowCamerasMain. injectMembers takes a PresenterMain from
 * the provider on each call and writes it into the activity's package-private presenter field
 * through injectPresenter. injectPresenter can also be called directly with a presenter already at
 * hand.
 */
package com.oblaza.android.cameras.forms;

import com.oblaza.cameras.mvp.PresenterMain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityShowCamerasMain_MembersInjector
        implements MembersInjector<ActivityShowCamerasMain> {
    private final Provider<PresenterMain> presenterProvider;

    public ActivityShowCamerasMain_MembersInjector(Provider<PresenterMain> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ActivityShowCamerasMain> create(
            Provider<PresenterMain> presenterProvider) {
        return new ActivityShowCamerasMain_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ActivityShowCamerasMain instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ActivityShowCamerasMain instance, PresenterMain presenter) {
        instance.presenter = presenter;
    }
}
