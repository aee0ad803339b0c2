/*
 * Builds a PresenterCountries by drawing a DataModelCamerasList and a ViewCountries from their
 * providers and passing them to CountriesModule.providePresenter. get() resolves both dependencies
 * on each call. The static providePresenter lets a caller that already holds them do only the
 * module call and the null check.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.countries.PresenterCountries;
import com.oblaza.cameras.mvp.countries.ViewCountries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesModule_ProvidePresenterFactory implements Factory<PresenterCountries> {
  private final CountriesModule module;

  private final Provider<DataModelCamerasList> dataModelProvider;

  /**
   * Asked afresh on each get(); the view it returns is not stored by this factory.
   */
  private final Provider<ViewCountries> viewCountriesProvider;

  public CountriesModule_ProvidePresenterFactory(CountriesModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewCountries> viewCountriesProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewCountriesProvider = viewCountriesProvider;
  }

  @Override
  public PresenterCountries get() {
    // Arguments are evaluated left to right, so the data model is resolved before the view, and
    // the module then builds a new presenter.
    return providePresenter(module, dataModelProvider.get(), viewCountriesProvider.get());
  }

  public static CountriesModule_ProvidePresenterFactory create(CountriesModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewCountries> viewCountriesProvider) {
    return new CountriesModule_ProvidePresenterFactory(module, dataModelProvider, viewCountriesProvider);
  }

  public static PresenterCountries providePresenter(CountriesModule instance, DataModelCamerasList dataModel,
      ViewCountries viewCountries) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(dataModel, viewCountries), "Cannot return null from a non-@Nullable @Provides method");
  }
}
