/*
 * Supplies a Context from a CountriesModule by calling provideContext on each request and refusing
 * a null value.
 */
package com.oblaza.cameras.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesModule_ProvideContextFactory implements Factory<Context> {
  private final CountriesModule module;

  public CountriesModule_ProvideContextFactory(CountriesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Every call reaches the module, because this factory holds no cached Context.
    return provideContext(module);
  }

  public static CountriesModule_ProvideContextFactory create(CountriesModule module) {
    return new CountriesModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CountriesModule instance) {
    // A null Context from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
