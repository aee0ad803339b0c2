/*
 * Returns the Fragment that the groups module provides, calling the module again on each get() and
 * keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final GroupsModule module;

  public GroupsModule_ProvideFragmentFactory(GroupsModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideFragment(module);
  }

  public static GroupsModule_ProvideFragmentFactory create(GroupsModule module) {
    return new GroupsModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(GroupsModule module) {
    // A null Fragment from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
