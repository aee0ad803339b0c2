/*
 * Supplies the favorites view by calling the module's provideView method on each get() call, with
 * no caching in this class.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.favorites.ViewFavoriteCameras;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesModule_ProvideViewFactory implements Factory<ViewFavoriteCameras> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideViewFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public ViewFavoriteCameras get() {
    return provideView(module);
  }

  public static FavoritesModule_ProvideViewFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideViewFactory(module);
  }

  public static ViewFavoriteCameras provideView(FavoritesModule module) {
    // A null return from the module raises a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
