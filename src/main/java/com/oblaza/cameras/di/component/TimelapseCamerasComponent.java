/*
 * Declares the timelapse screen graph: TimelapseCamerasModule builds the presenter from its
 * fragment view and the list model AppComponent exposes, for inject or the getter.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasTimelapse;
import com.oblaza.cameras.di.module.TimelapseCamerasModule;
import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapse;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = TimelapseCamerasModule.class)
public interface TimelapseCamerasComponent {
    void inject(FragmentCamerasTimelapse fragment);

    PresenterCamerasTimelapse getPresenterCamerasTimelapse();
}
