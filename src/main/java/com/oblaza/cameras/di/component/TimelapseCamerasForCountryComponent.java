/*
 * Declares the per-country timelapse graph from AppComponent and TimelapseCamerasForCountryModule;
 * the getter yields a presenter, and inject fills the fragment's injected members from the same
 * bindings, with the fragment itself serving as the view.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasTimelapseForCountry;
import com.oblaza.cameras.di.module.TimelapseCamerasForCountryModule;
import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountry;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = TimelapseCamerasForCountryModule.class)
public interface TimelapseCamerasForCountryComponent {
    void inject(FragmentCamerasTimelapseForCountry fragment);

    PresenterCamerasTimelapseForCountry getPresenterCamerasTimelapseForCountry();
}
