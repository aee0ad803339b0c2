/*
 * Supplies the Activity held by a CamerasForGroupModule, passing each request to the module's
 * provideActivity and refusing a null result.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CamerasForGroupModule_ProvideActivityFactory implements Factory<Activity> {
  private final CamerasForGroupModule module;

  public CamerasForGroupModule_ProvideActivityFactory(CamerasForGroupModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideActivity(module);
  }

  public static CamerasForGroupModule_ProvideActivityFactory create(CamerasForGroupModule module) {
    return new CamerasForGroupModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(CamerasForGroupModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
