/*
 * Supplies the ViewFavoriteCamerasDialog from a FavoritesDialogModule, calling its provideView on
 * every request and rejecting a null result.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.favoritesdialog.ViewFavoriteCamerasDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesDialogModule_ProvideViewFactory implements Factory<ViewFavoriteCamerasDialog> {
  private final FavoritesDialogModule module;

  public FavoritesDialogModule_ProvideViewFactory(FavoritesDialogModule module) {
    this.module = module;
  }

  @Override
  public ViewFavoriteCamerasDialog get() {
    // Nothing is cached, so each get() reaches the module's provideView again.
    return provideView(module);
  }

  public static FavoritesDialogModule_ProvideViewFactory create(FavoritesDialogModule module) {
    return new FavoritesDialogModule_ProvideViewFactory(module);
  }

  public static ViewFavoriteCamerasDialog provideView(FavoritesDialogModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
