/*
 * Returns the Context that the main view module provides, calling the module again on each get()
 * and keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModule_ProvideContextFactory implements Factory<Context> {
  private final MainViewModule module;

  public MainViewModule_ProvideContextFactory(MainViewModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MainViewModule_ProvideContextFactory create(MainViewModule module) {
    return new MainViewModule_ProvideContextFactory(module);
  }

  public static Context provideContext(MainViewModule module) {
    // A null Context from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
