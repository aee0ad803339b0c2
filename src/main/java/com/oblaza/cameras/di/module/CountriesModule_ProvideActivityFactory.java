/*
 * Supplies the Activity held by a CountriesModule, passing every request to provideActivity and
 * rejecting null.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesModule_ProvideActivityFactory implements Factory<Activity> {
  private final CountriesModule module;

  public CountriesModule_ProvideActivityFactory(CountriesModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // No instance is kept here, so each get() calls the module again.
    return provideActivity(module);
  }

  public static CountriesModule_ProvideActivityFactory create(CountriesModule module) {
    return new CountriesModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(CountriesModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
