/*
 * Dagger component for FragmentCamerasAllForCountry. It depends on AppComponent for shared objects
 * and on CamerasForCountryModule for the rest, and it exposes the presenter both by injection and
 * through a getter.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasAllForCountry;
import com.oblaza.cameras.di.module.CamerasForCountryModule;
import com.oblaza.cameras.mvp.camerasforcountry.PresenterCamerasForCountry;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CamerasForCountryModule.class)
public interface CamerasForCountryComponent {
    void inject(FragmentCamerasAllForCountry fragment);

    PresenterCamerasForCountry getPresenterCamerasForCountry();
}
