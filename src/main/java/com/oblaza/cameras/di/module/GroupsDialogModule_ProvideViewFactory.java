/*
 * Supplies the all-groups dialog view by calling the module's provideView method on each get()
 * call; this class stores only the module.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.allgroupsdialog.ViewAllGroupsDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsDialogModule_ProvideViewFactory implements Factory<ViewAllGroupsDialog> {
  private final GroupsDialogModule module;

  public GroupsDialogModule_ProvideViewFactory(GroupsDialogModule module) {
    this.module = module;
  }

  @Override
  public ViewAllGroupsDialog get() {
    return provideView(module);
  }

  public static GroupsDialogModule_ProvideViewFactory create(GroupsDialogModule module) {
    return new GroupsDialogModule_ProvideViewFactory(module);
  }

  public static ViewAllGroupsDialog provideView(GroupsDialogModule module) {
    // If the module's provideView returns null, a NullPointerException with this message is thrown
    // instead of returning the null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
