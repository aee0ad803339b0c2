/*
 * Returns the Activity that the groups module provides, calling the module again on each get() and
 * keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsModule_ProvideActivityFactory implements Factory<Activity> {
  private final GroupsModule module;

  public GroupsModule_ProvideActivityFactory(GroupsModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static GroupsModule_ProvideActivityFactory create(GroupsModule module) {
    return new GroupsModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(GroupsModule module) {
    // A null Activity from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
