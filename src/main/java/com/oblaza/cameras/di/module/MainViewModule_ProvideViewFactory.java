/*
 * Wraps MainViewModule.provideView as a Factory: get() and the static provideView both return the
 * view given to the module's constructor, throwing NullPointerException if it was null.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.ViewMain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModule_ProvideViewFactory implements Factory<ViewMain> {
  private final MainViewModule module;

  public MainViewModule_ProvideViewFactory(MainViewModule module) {
    this.module = module;
  }

  @Override
  public ViewMain get() {
    return provideView(module);
  }

  /**
   * Same as the constructor, offered so callers need not use new.
   */
  public static MainViewModule_ProvideViewFactory create(MainViewModule module) {
    return new MainViewModule_ProvideViewFactory(module);
  }

  public static ViewMain provideView(MainViewModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
