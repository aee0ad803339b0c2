/*
 * Supplies the Activity held by a FavoritesDialogModule, forwarding each request to
 * provideActivity and rejecting a null result.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesDialogModule_ProvideActivityFactory implements Factory<Activity> {
  private final FavoritesDialogModule module;

  public FavoritesDialogModule_ProvideActivityFactory(FavoritesDialogModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Nothing is kept between calls, so every get() goes back to the module.
    return provideActivity(module);
  }

  public static FavoritesDialogModule_ProvideActivityFactory create(
      FavoritesDialogModule module) {
    return new FavoritesDialogModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(FavoritesDialogModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
