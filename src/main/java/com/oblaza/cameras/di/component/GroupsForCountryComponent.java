/*
 * Declares the per-country groups graph from AppComponent and GroupsForCountryModule; the module's
 * presenter needs AppComponent to expose the camera list model, so that dependency cannot be
 * dropped.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasGroupsForCountry;
import com.oblaza.cameras.di.module.GroupsForCountryModule;
import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountry;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = GroupsForCountryModule.class)
public interface GroupsForCountryComponent {
    void inject(FragmentCamerasGroupsForCountry fragment);

    PresenterGroupsForCountry getPresenterGroupsForCountry();
}
