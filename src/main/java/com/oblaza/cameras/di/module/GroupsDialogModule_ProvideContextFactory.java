/*
 * Hands out the Context that the groups dialog module returns, calling the module again on each
 * get() and keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsDialogModule_ProvideContextFactory implements Factory<Context> {
  private final GroupsDialogModule module;

  public GroupsDialogModule_ProvideContextFactory(GroupsDialogModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static GroupsDialogModule_ProvideContextFactory create(GroupsDialogModule module) {
    return new GroupsDialogModule_ProvideContextFactory(module);
  }

  public static Context provideContext(GroupsDialogModule module) {
    // A null Context from the module becomes a NullPointerException with this message, so
    // injection fails at once.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
