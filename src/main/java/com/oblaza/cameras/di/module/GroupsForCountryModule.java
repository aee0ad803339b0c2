/*
 * Binds the per-country groups fragment: it is returned as ViewGroupsForCountry, and presenters
 * pair it with the camera list model that GroupsForCountryComponent draws from AppComponent.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.sectionscountry.FragmentCamerasGroupsForCountry;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountry;
import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountryImpl;
import com.oblaza.cameras.mvp.groupscountry.ViewGroupsForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupsForCountryModule extends ListModule<FragmentCamerasGroupsForCountry> {
    public GroupsForCountryModule(FragmentCamerasGroupsForCountry fragment) {
        super(fragment);
    }

    @Provides
    public ViewGroupsForCountry provideView() {
        return fragment;
    }

    @Provides
    public PresenterGroupsForCountry providePresenter(DataModelCamerasList dataModel, ViewGroupsForCountry view) {
        // Unscoped, so injecting the fragment and calling the component getter yield two separate
        // presenters.
        return new PresenterGroupsForCountryImpl(dataModel, view);
    }
}
