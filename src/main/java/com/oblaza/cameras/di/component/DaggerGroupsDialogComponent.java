/*
 * Builds the presenter for the all-groups dialog fragment and injects it into that fragment. The
 * presenter gets its view from a groups-dialog module and its cameras-list data model from the
 * parent AppComponent. Both dependencies go in through the Builder, and build() refuses to
 * continue until both are present. inject() and getPresenterAllGroupsDialog() share one
 * construction path, and neither keeps the result, so every call asks the module providers again.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.dialogs.DialogFragmentGroups;
import com.oblaza.android.dialogs.DialogFragmentGroups_MembersInjector;
import com.oblaza.cameras.di.module.CommonModule;
import com.oblaza.cameras.di.module.GroupsDialogModule;
import com.oblaza.cameras.di.module.GroupsDialogModule_ProvidePresenterFactory;
import com.oblaza.cameras.di.module.GroupsDialogModule_ProvideViewFactory;
import com.oblaza.cameras.mvp.allgroupsdialog.PresenterAllGroupsDialog;

import dagger.internal.Preconditions;

public final class DaggerGroupsDialogComponent implements GroupsDialogComponent {
  private final AppComponent appComponent;

  private final GroupsDialogModule groupsDialogModule;

  private DaggerGroupsDialogComponent(GroupsDialogModule groupsDialogModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.groupsDialogModule = groupsDialogModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DialogFragmentGroups dialogFragmentGroup) {
    injectDialogFragmentGroups(dialogFragmentGroup);
  }

  @Override
  public PresenterAllGroupsDialog getPresenterAllGroupsDialog() {
    // The three provider arguments are evaluated in order: module, then data model, then view. A
    // null data model from AppComponent throws here, before the view provider is reached.
    return GroupsDialogModule_ProvidePresenterFactory.providePresenter(groupsDialogModule, Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"), GroupsDialogModule_ProvideViewFactory.provideView(groupsDialogModule));
  }

  private DialogFragmentGroups injectDialogFragmentGroups(DialogFragmentGroups instance) {
    // The injector stores the presenter in the fragment. inject() throws the result of this method
    // away, because the fragment is changed in place.
    DialogFragmentGroups_MembersInjector.injectPresenter(instance, getPresenterAllGroupsDialog());
    return instance;
  }

  public static final class Builder {
    private GroupsDialogModule groupsDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      // This setter only checks for null; the module it receives is never kept or passed on.
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder groupsDialogModule(GroupsDialogModule groupsDialogModule) {
      this.groupsDialogModule = Preconditions.checkNotNull(groupsDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GroupsDialogComponent build() {
      // Calling build() without both setters throws IllegalStateException. Passing null to either
      // setter throws NullPointerException right away instead.
      Preconditions.checkBuilderRequirement(groupsDialogModule, GroupsDialogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupsDialogComponent(groupsDialogModule, appComponent);
    }
  }
}
