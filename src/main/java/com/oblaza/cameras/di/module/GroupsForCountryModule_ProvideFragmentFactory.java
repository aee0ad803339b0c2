/*
 * Hands out the Fragment that the groups-for-country module returns, calling the module again on
 * each get() and keeping nothing between the calls.
 */
package com.oblaza.cameras.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsForCountryModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final GroupsForCountryModule module;

  public GroupsForCountryModule_ProvideFragmentFactory(GroupsForCountryModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideFragment(module);
  }

  public static GroupsForCountryModule_ProvideFragmentFactory create(GroupsForCountryModule module) {
    return new GroupsForCountryModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(GroupsForCountryModule module) {
    // A null Fragment from the module is turned into a NullPointerException with this message
    // rather than being returned to the injector.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
