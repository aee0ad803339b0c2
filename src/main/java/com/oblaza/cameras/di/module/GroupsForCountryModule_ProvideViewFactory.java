/*
 * Supplies the groups-for-country view by calling the module's provideView method on each get()
 * call; the only state kept here is the module reference.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.groupscountry.ViewGroupsForCountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsForCountryModule_ProvideViewFactory implements Factory<ViewGroupsForCountry> {
  private final GroupsForCountryModule module;

  public GroupsForCountryModule_ProvideViewFactory(GroupsForCountryModule module) {
    this.module = module;
  }

  @Override
  public ViewGroupsForCountry get() {
    return provideView(module);
  }

  public static GroupsForCountryModule_ProvideViewFactory create(GroupsForCountryModule module) {
    return new GroupsForCountryModule_ProvideViewFactory(module);
  }

  public static ViewGroupsForCountry provideView(GroupsForCountryModule module) {
    // If the module's provideView returns null, a NullPointerException with this message is thrown
    // instead of passing the null on to the injector.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
