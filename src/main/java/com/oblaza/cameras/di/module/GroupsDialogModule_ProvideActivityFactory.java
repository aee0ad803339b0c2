/*
 * Hands out the Activity that the groups dialog module returns, calling the module again on each
 * get() and keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsDialogModule_ProvideActivityFactory implements Factory<Activity> {
  private final GroupsDialogModule module;

  public GroupsDialogModule_ProvideActivityFactory(GroupsDialogModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static GroupsDialogModule_ProvideActivityFactory create(GroupsDialogModule module) {
    return new GroupsDialogModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(GroupsDialogModule module) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
