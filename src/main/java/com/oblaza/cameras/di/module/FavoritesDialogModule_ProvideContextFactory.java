/*
 * Supplies a Context from a FavoritesDialogModule by calling provideContext on each request and
 * refusing null.
 */
package com.oblaza.cameras.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesDialogModule_ProvideContextFactory implements Factory<Context> {
  private final FavoritesDialogModule module;

  public FavoritesDialogModule_ProvideContextFactory(FavoritesDialogModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // This factory caches nothing, so the module is consulted on every call.
    return provideContext(module);
  }

  public static FavoritesDialogModule_ProvideContextFactory create(FavoritesDialogModule module) {
    return new FavoritesDialogModule_ProvideContextFactory(module);
  }

  public static Context provideContext(FavoritesDialogModule instance) {
    // A null Context from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
