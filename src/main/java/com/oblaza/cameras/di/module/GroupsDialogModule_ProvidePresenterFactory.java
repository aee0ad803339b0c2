/*
 * Builds the all-groups dialog presenter from a shared data model and the dialog's view, each
 * taken from its own provider, through the module's providePresenter method. The constructor and
 * create only store the providers, so no dependency is resolved until get() runs. Each get() then
 * queries both providers and the module again.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.allgroupsdialog.PresenterAllGroupsDialog;
import com.oblaza.cameras.mvp.allgroupsdialog.ViewAllGroupsDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsDialogModule_ProvidePresenterFactory implements Factory<PresenterAllGroupsDialog> {
  private final GroupsDialogModule module;

  private final Provider<DataModelCamerasList> dataModelProvider;

  private final Provider<ViewAllGroupsDialog> viewAllGroupsDialogProvider;

  public GroupsDialogModule_ProvidePresenterFactory(GroupsDialogModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewAllGroupsDialog> viewAllGroupsDialogProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewAllGroupsDialogProvider = viewAllGroupsDialogProvider;
  }

  @Override
  public PresenterAllGroupsDialog get() {
    // Arguments are evaluated left to right, so the data model is fetched before the view; a
    // failure in either provider stops the call before the module is reached.
    return providePresenter(module, dataModelProvider.get(), viewAllGroupsDialogProvider.get());
  }

  public static GroupsDialogModule_ProvidePresenterFactory create(GroupsDialogModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewAllGroupsDialog> viewAllGroupsDialogProvider) {
    // Equivalent to the constructor; nothing is fetched from the providers at this point.
    return new GroupsDialogModule_ProvidePresenterFactory(module, dataModelProvider, viewAllGroupsDialogProvider);
  }

  public static PresenterAllGroupsDialog providePresenter(GroupsDialogModule module,
      DataModelCamerasList dataModel, ViewAllGroupsDialog view) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a presenter handed out here is never null.
    return Preconditions.checkNotNull(
        module.providePresenter(dataModel, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
