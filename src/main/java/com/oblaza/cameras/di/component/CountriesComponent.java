/*
 * Dagger component for FragmentCamerasCountries. It builds on CountriesModule and an AppComponent
 * dependency, and it supplies PresenterCountries by injection or through its getter.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasCountries;
import com.oblaza.cameras.di.module.CountriesModule;
import com.oblaza.cameras.mvp.countries.PresenterCountries;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CountriesModule.class)
public interface CountriesComponent {
    void inject(FragmentCamerasCountries fragment);

    PresenterCountries getPresenterCountries();
}
