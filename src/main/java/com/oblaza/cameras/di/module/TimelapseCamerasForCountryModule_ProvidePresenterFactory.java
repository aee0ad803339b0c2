/*
 * Produces PresenterCamerasTimelapseForCountry from TimelapseCamerasForCountryModule: the factory
 * holds the module and two providers, and get() resolves the list model and view on each call
 * before delegating to the static providePresenter. That method calls the module and null-checks
 * its result. No instance is cached, so each get() returns a fresh presenter.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountry;
import com.oblaza.cameras.mvp.timelapsecountry.ViewTimelapseCamerasForCountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelapseCamerasForCountryModule_ProvidePresenterFactory implements Factory<PresenterCamerasTimelapseForCountry> {
  private final TimelapseCamerasForCountryModule module;

  /**
   * Supplies the camera list model, which TimelapseCamerasForCountryComponent takes from
   * AppComponent.
   */
  private final Provider<DataModelCamerasList> dataModelProvider;

  private final Provider<ViewTimelapseCamerasForCountry> viewProvider;

  public TimelapseCamerasForCountryModule_ProvidePresenterFactory(TimelapseCamerasForCountryModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewTimelapseCamerasForCountry> viewProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PresenterCamerasTimelapseForCountry get() {
    // Left-to-right argument evaluation reads the model provider before the view provider.
    return providePresenter(module, dataModelProvider.get(), viewProvider.get());
  }

  public static TimelapseCamerasForCountryModule_ProvidePresenterFactory create(TimelapseCamerasForCountryModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewTimelapseCamerasForCountry> viewProvider) {
    return new TimelapseCamerasForCountryModule_ProvidePresenterFactory(module, dataModelProvider, viewProvider);
  }

  public static PresenterCamerasTimelapseForCountry providePresenter(TimelapseCamerasForCountryModule module, DataModelCamerasList dataModel, ViewTimelapseCamerasForCountry view) {
    // A null presenter from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.providePresenter(dataModel, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
