/*
 * Supplies a Context from a CamerasForGroupModule by calling its provideContext on every request
 * and rejecting null.
 */
package com.oblaza.cameras.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CamerasForGroupModule_ProvideContextFactory implements Factory<Context> {
  private final CamerasForGroupModule module;

  public CamerasForGroupModule_ProvideContextFactory(CamerasForGroupModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No instance is kept between calls, so whatever the module returns each time is what callers
    // receive.
    return provideContext(module);
  }

  public static CamerasForGroupModule_ProvideContextFactory create(CamerasForGroupModule module) {
    return new CamerasForGroupModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CamerasForGroupModule instance) {
    // A null Context from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
