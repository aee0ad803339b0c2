/*
 * Supplies the ViewCountries from a CountriesModule, calling its provideView for each request and
 * refusing null.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.countries.ViewCountries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesModule_ProvideViewFactory implements Factory<ViewCountries> {
  private final CountriesModule module;

  public CountriesModule_ProvideViewFactory(CountriesModule module) {
    this.module = module;
  }

  @Override
  public ViewCountries get() {
    // No cache exists here, so each get() reaches the module's provideView.
    return provideView(module);
  }

  public static CountriesModule_ProvideViewFactory create(CountriesModule module) {
    return new CountriesModule_ProvideViewFactory(module);
  }

  public static ViewCountries provideView(CountriesModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
