/*
 * Supplies the Fragment held by a FavoritesModule, passing every request to provideFragment and
 * rejecting a null result.
 */
package com.oblaza.cameras.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideFragmentFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    // Nothing is stored between calls, so the module is asked again each time.
    return provideFragment(module);
  }

  public static FavoritesModule_ProvideFragmentFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(FavoritesModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
