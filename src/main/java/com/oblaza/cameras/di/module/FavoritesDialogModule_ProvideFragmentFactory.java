/*
 * Supplies the Fragment held by a FavoritesDialogModule, passing each request to provideFragment
 * and rejecting null.
 */
package com.oblaza.cameras.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesDialogModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final FavoritesDialogModule module;

  public FavoritesDialogModule_ProvideFragmentFactory(FavoritesDialogModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    // There is no stored instance, so each get() asks the module again.
    return provideFragment(module);
  }

  public static FavoritesDialogModule_ProvideFragmentFactory create(FavoritesDialogModule module) {
    return new FavoritesDialogModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(FavoritesDialogModule instance) {
    // When the module hands back null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
