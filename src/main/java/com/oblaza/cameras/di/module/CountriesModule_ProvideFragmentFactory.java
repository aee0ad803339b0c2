/*
 * Supplies the Fragment held by a CountriesModule, forwarding each request to provideFragment and
 * rejecting null.
 */
package com.oblaza.cameras.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final CountriesModule module;

  public CountriesModule_ProvideFragmentFactory(CountriesModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    // Nothing is cached, so the module is asked again on every get().
    return provideFragment(module);
  }

  public static CountriesModule_ProvideFragmentFactory create(CountriesModule module) {
    return new CountriesModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(CountriesModule instance) {
    // When the module hands back null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
