/*
 * Hands out the Fragment that the groups dialog module returns, calling the module again on each
 * get() and keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsDialogModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final GroupsDialogModule module;

  public GroupsDialogModule_ProvideFragmentFactory(GroupsDialogModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideFragment(module);
  }

  public static GroupsDialogModule_ProvideFragmentFactory create(GroupsDialogModule module) {
    return new GroupsDialogModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(GroupsDialogModule module) {
    // A null Fragment from the module becomes a NullPointerException with this message, so
    // injection fails at once.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
