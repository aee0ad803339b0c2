/*
 * Hands out the Activity that the groups-for-country module returns, calling the module again on
 * each get() and keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsForCountryModule_ProvideActivityFactory implements Factory<Activity> {
  private final GroupsForCountryModule module;

  public GroupsForCountryModule_ProvideActivityFactory(GroupsForCountryModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static GroupsForCountryModule_ProvideActivityFactory create(GroupsForCountryModule module) {
    return new GroupsForCountryModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(GroupsForCountryModule module) {
    // A null Activity from the module is turned into a NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
