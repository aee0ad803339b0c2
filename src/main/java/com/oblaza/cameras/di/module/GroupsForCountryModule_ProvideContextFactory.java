/*
 * Hands out the Context that the groups-for-country module returns, calling the module again on
 * each get() and keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsForCountryModule_ProvideContextFactory implements Factory<Context> {
  private final GroupsForCountryModule module;

  public GroupsForCountryModule_ProvideContextFactory(GroupsForCountryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static GroupsForCountryModule_ProvideContextFactory create(GroupsForCountryModule module) {
    return new GroupsForCountryModule_ProvideContextFactory(module);
  }

  public static Context provideContext(GroupsForCountryModule module) {
    // A null Context from the module is turned into a NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
