/*
 * Binds the countries section: the countries fragment serves as ViewCountries, and each presenter
 * request builds PresenterCountriesImpl over the camera list model and that fragment.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.sections.FragmentCamerasCountries;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.countries.PresenterCountries;
import com.oblaza.cameras.mvp.countries.PresenterCountriesImpl;
import com.oblaza.cameras.mvp.countries.ViewCountries;

import dagger.Module;
import dagger.Provides;

@Module
public class CountriesModule extends ListModule<FragmentCamerasCountries> {
    public CountriesModule(FragmentCamerasCountries fragment) {
        super(fragment);
    }

    @Provides
    public ViewCountries provideView() {
        return fragment;
    }

    @Provides
    public PresenterCountries providePresenter(DataModelCamerasList dataModel, ViewCountries view) {
        // The model arrives from the component's other bindings, since neither this module nor
        // ListModule provides DataModelCamerasList.
        return new PresenterCountriesImpl(dataModel, view);
    }
}
