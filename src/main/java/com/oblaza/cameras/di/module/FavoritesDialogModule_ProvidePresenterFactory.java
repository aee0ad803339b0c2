/*
 * Builds a PresenterFavoriteCamerasDialog by taking a DataModelCamerasList and a
 * ViewFavoriteCamerasDialog from their providers and passing both to
 * FavoritesDialogModule.providePresenter. get() resolves the two dependencies on every call. The
 * static providePresenter performs only the module call and the null check, for callers that
 * already hold both values.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.favoritesdialog.PresenterFavoriteCamerasDialog;
import com.oblaza.cameras.mvp.favoritesdialog.ViewFavoriteCamerasDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesDialogModule_ProvidePresenterFactory implements Factory<PresenterFavoriteCamerasDialog> {
  private final FavoritesDialogModule module;

  private final Provider<DataModelCamerasList> dataModelProvider;

  /**
   * Called anew on each get(); the dialog view it yields is not kept by this factory.
   */
  private final Provider<ViewFavoriteCamerasDialog> viewFavoriteCamerasDialogProvider;

  public FavoritesDialogModule_ProvidePresenterFactory(FavoritesDialogModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewFavoriteCamerasDialog> viewFavoriteCamerasDialogProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewFavoriteCamerasDialogProvider = viewFavoriteCamerasDialogProvider;
  }

  @Override
  public PresenterFavoriteCamerasDialog get() {
    // Java evaluates arguments left to right, so the data model provider runs before the view
    // provider. The module then builds a new presenter from both.
    return providePresenter(module, dataModelProvider.get(), viewFavoriteCamerasDialogProvider.get());
  }

  public static FavoritesDialogModule_ProvidePresenterFactory create(FavoritesDialogModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewFavoriteCamerasDialog> viewFavoriteCamerasDialogProvider) {
    return new FavoritesDialogModule_ProvidePresenterFactory(module, dataModelProvider, viewFavoriteCamerasDialogProvider);
  }

  public static PresenterFavoriteCamerasDialog providePresenter(FavoritesDialogModule instance,
      DataModelCamerasList dataModel, ViewFavoriteCamerasDialog viewFavoriteCamerasDialog) {
    // A null presenter from the module becomes a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.providePresenter(dataModel, viewFavoriteCamerasDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
