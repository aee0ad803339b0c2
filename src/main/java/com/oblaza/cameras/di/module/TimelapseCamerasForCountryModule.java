/*
 * Binds the per-country timelapse fragment: it is returned as ViewTimelapseCamerasForCountry, and
 * presenters combine it with the camera list model drawn from AppComponent, next to ListModule's
 * activity, context and fragment bindings.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.sectionscountry.FragmentCamerasTimelapseForCountry;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountry;
import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountryImpl;
import com.oblaza.cameras.mvp.timelapsecountry.ViewTimelapseCamerasForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class TimelapseCamerasForCountryModule extends ListModule<FragmentCamerasTimelapseForCountry> {
    public TimelapseCamerasForCountryModule(FragmentCamerasTimelapseForCountry fragment) {
        super(fragment);
    }

    @Provides
    public ViewTimelapseCamerasForCountry provideView() {
        return fragment;
    }

    @Provides
    public PresenterCamerasTimelapseForCountry providePresenter(DataModelCamerasList dataModel, ViewTimelapseCamerasForCountry view) {
        // Reached through the factory, which null-checks the result; a new presenter on every
        // call.
        return new PresenterCamerasTimelapseForCountryImpl(dataModel, view);
    }
}
