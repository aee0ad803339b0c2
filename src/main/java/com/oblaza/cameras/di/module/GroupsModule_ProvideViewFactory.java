/*
 * Returns the groups view from the module's provideView method on each get() call; this class
 * holds only the module reference.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.groups.ViewGroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsModule_ProvideViewFactory implements Factory<ViewGroups> {
  private final GroupsModule module;

  public GroupsModule_ProvideViewFactory(GroupsModule module) {
    this.module = module;
  }

  @Override
  public ViewGroups get() {
    return provideView(module);
  }

  public static GroupsModule_ProvideViewFactory create(GroupsModule module) {
    return new GroupsModule_ProvideViewFactory(module);
  }

  public static ViewGroups provideView(GroupsModule module) {
    // A null view from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
