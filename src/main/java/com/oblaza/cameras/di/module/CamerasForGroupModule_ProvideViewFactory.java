/*
 * Supplies the ViewCamerasForGroup from a CamerasForGroupModule, calling its provideView on each
 * request and refusing null.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.camerasforgroup.ViewCamerasForGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CamerasForGroupModule_ProvideViewFactory implements Factory<ViewCamerasForGroup> {
  private final CamerasForGroupModule module;

  public CamerasForGroupModule_ProvideViewFactory(CamerasForGroupModule module) {
    this.module = module;
  }

  @Override
  public ViewCamerasForGroup get() {
    // Nothing is cached, so each request reaches the module's provideView again.
    return provideView(module);
  }

  public static CamerasForGroupModule_ProvideViewFactory create(CamerasForGroupModule module) {
    return new CamerasForGroupModule_ProvideViewFactory(module);
  }

  public static ViewCamerasForGroup provideView(CamerasForGroupModule instance) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
