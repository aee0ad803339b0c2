/*
 * Supplies the Activity held by a FavoritesModule, forwarding each request to provideActivity and
 * refusing null.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesModule_ProvideActivityFactory implements Factory<Activity> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideActivityFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // No instance is kept here, so every get() calls the module again.
    return provideActivity(module);
  }

  public static FavoritesModule_ProvideActivityFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(FavoritesModule instance) {
    // A null Activity from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
