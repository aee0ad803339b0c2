/*
 * Declares an activity-scoped component that depends on AppComponent and uses MainViewModule.
 * Through it, the main camera activity gets its presenter by injection, or a caller fetches one
 * directly.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.cameras.forms.ActivityShowCamerasMain;
import com.oblaza.cameras.di.ActivityScope;
import com.oblaza.cameras.di.module.MainViewModule;
import com.oblaza.cameras.mvp.PresenterMain;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainViewModule.class)
public interface MainViewComponent {
    void inject(ActivityShowCamerasMain view);

    PresenterMain getMainPresenter();
}
