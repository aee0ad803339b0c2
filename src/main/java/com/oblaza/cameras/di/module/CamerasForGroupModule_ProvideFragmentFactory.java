/*
 * Supplies the Fragment held by a CamerasForGroupModule, forwarding each request to
 * provideFragment and refusing a null result.
 */
package com.oblaza.cameras.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CamerasForGroupModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final CamerasForGroupModule module;

  public CamerasForGroupModule_ProvideFragmentFactory(CamerasForGroupModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    // There is no cache in this class, so every get() goes back to the module.
    return provideFragment(module);
  }

  public static CamerasForGroupModule_ProvideFragmentFactory create(CamerasForGroupModule module) {
    return new CamerasForGroupModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(CamerasForGroupModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module hands back
    // null.
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
