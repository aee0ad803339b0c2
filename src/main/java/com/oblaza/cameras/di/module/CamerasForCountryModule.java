/*
 * Binds the per-country camera list: the country fragment serves as ViewCamerasForCountry, and
 * presenters combine it with the camera list model; ListModule adds the fragment's activity and
 * context.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.sectionscountry.FragmentCamerasAllForCountry;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.camerasforcountry.PresenterCamerasForCountry;
import com.oblaza.cameras.mvp.camerasforcountry.PresenterCamerasForCountryImpl;
import com.oblaza.cameras.mvp.camerasforcountry.ViewCamerasForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class CamerasForCountryModule extends ListModule<FragmentCamerasAllForCountry> {
    public CamerasForCountryModule(FragmentCamerasAllForCountry fragment) {
        // The fragment is kept for the module's lifetime, and ListModule reads its activity and
        // context on each request, which are null before it is attached.
        super(fragment);
    }

    @Provides
    public ViewCamerasForCountry provideView() {
        return fragment;
    }

    @Provides
    public PresenterCamerasForCountry providePresenter(DataModelCamerasList dataModel, ViewCamerasForCountry view) {
        return new PresenterCamerasForCountryImpl(dataModel, view);
    }
}
