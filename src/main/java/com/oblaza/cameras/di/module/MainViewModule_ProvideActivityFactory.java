/*
 * Returns the Activity that the main view module provides, calling the module again on each get()
 * and keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModule_ProvideActivityFactory implements Factory<Activity> {
  private final MainViewModule module;

  public MainViewModule_ProvideActivityFactory(MainViewModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static MainViewModule_ProvideActivityFactory create(MainViewModule module) {
    return new MainViewModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(MainViewModule module) {
    // A null Activity from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
