/*
 * Returns the Context that the groups module provides, calling the module again on each get() and
 * keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsModule_ProvideContextFactory implements Factory<Context> {
  private final GroupsModule module;

  public GroupsModule_ProvideContextFactory(GroupsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static GroupsModule_ProvideContextFactory create(GroupsModule module) {
    return new GroupsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(GroupsModule module) {
    // A null Context from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
