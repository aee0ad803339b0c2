/*
 * Supplies the favorites presenter by taking a data model and a favorites view from two providers
 * and passing both to the module's providePresenter method. A null result is rejected. Each get()
 * call fetches fresh values from both providers and calls the module again, so this class keeps no
 * instance of its own between calls.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.favorites.PresenterFavoriteCameras;
import com.oblaza.cameras.mvp.favorites.ViewFavoriteCameras;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvidePresenterFactory implements Factory<PresenterFavoriteCameras> {
  private final FavoritesModule module;

  private final Provider<DataModelCamerasList> dataModelProvider;

  private final Provider<ViewFavoriteCameras> viewFavoriteCamerasProvider;

  public FavoritesModule_ProvidePresenterFactory(FavoritesModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewFavoriteCameras> viewFavoriteCamerasProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewFavoriteCamerasProvider = viewFavoriteCamerasProvider;
  }

  @Override
  public PresenterFavoriteCameras get() {
    // Java evaluates arguments left to right, so the data model provider is always asked before
    // the view provider.
    return providePresenter(module, dataModelProvider.get(), viewFavoriteCamerasProvider.get());
  }

  public static FavoritesModule_ProvidePresenterFactory create(FavoritesModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewFavoriteCameras> viewFavoriteCamerasProvider) {
    return new FavoritesModule_ProvidePresenterFactory(module, dataModelProvider, viewFavoriteCamerasProvider);
  }

  public static PresenterFavoriteCameras providePresenter(FavoritesModule module,
      DataModelCamerasList dataModel, ViewFavoriteCameras view) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null here.
    return Preconditions.checkNotNull(
        module.providePresenter(dataModel, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
