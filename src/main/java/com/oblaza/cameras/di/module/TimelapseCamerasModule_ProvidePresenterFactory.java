/*
 * Produces PresenterCamerasTimelapse for TimelapseCamerasModule: get() asks both providers for
 * values on every call and passes them, with the module, to the static providePresenter, which
 * lets the module build the presenter and rejects null. The create() and static methods serve
 * callers that do or do not hold a factory.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapse;
import com.oblaza.cameras.mvp.timelapse.ViewTimelapseCameras;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelapseCamerasModule_ProvidePresenterFactory implements Factory<PresenterCamerasTimelapse> {
  private final TimelapseCamerasModule module;

  private final Provider<DataModelCamerasList> dataModelProvider;

  private final Provider<ViewTimelapseCameras> viewProvider;

  public TimelapseCamerasModule_ProvidePresenterFactory(TimelapseCamerasModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewTimelapseCameras> viewProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PresenterCamerasTimelapse get() {
    // Nothing is cached, so two get() calls give two presenters.
    return providePresenter(module, dataModelProvider.get(), viewProvider.get());
  }

  public static TimelapseCamerasModule_ProvidePresenterFactory create(TimelapseCamerasModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewTimelapseCameras> viewProvider) {
    return new TimelapseCamerasModule_ProvidePresenterFactory(module, dataModelProvider, viewProvider);
  }

  public static PresenterCamerasTimelapse providePresenter(TimelapseCamerasModule module, DataModelCamerasList dataModel, ViewTimelapseCameras view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(dataModel, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
