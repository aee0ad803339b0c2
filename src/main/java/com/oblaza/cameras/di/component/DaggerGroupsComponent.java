/*
 * Gives the camera groups fragment its presenter. The presenter is assembled from a groups module,
 * which supplies the view, and the cameras-list data model taken from the parent AppComponent. The
 * Builder must receive both the module and AppComponent before build() will create the component.
 * After that, inject() fills the fragment's presenter field through getPresenterGroups().
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasGroups;
import com.oblaza.android.sections.FragmentCamerasGroups_MembersInjector;
import com.oblaza.cameras.di.module.CommonModule;
import com.oblaza.cameras.di.module.GroupsModule;
import com.oblaza.cameras.di.module.GroupsModule_ProvidePresenterFactory;
import com.oblaza.cameras.di.module.GroupsModule_ProvideViewFactory;
import com.oblaza.cameras.mvp.groups.PresenterGroups;

import dagger.internal.Preconditions;

public final class DaggerGroupsComponent implements GroupsComponent {
  private final AppComponent appComponent;

  private final GroupsModule groupsModule;

  private DaggerGroupsComponent(GroupsModule groupsModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.groupsModule = groupsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentCamerasGroups fragmentCamerasGroups) {
    injectFragmentCamerasGroups(fragmentCamerasGroups);
  }

  @Override
  public PresenterGroups getPresenterGroups() {
    // Each call runs the module's provider methods again, because nothing is cached in this
    // component. A null data model from AppComponent causes a NullPointerException here rather
    // than a presenter with a missing model.
    return GroupsModule_ProvidePresenterFactory.providePresenter(groupsModule, Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"), GroupsModule_ProvideViewFactory.provideView(groupsModule));
  }

  private FragmentCamerasGroups injectFragmentCamerasGroups(FragmentCamerasGroups instance) {
    FragmentCamerasGroups_MembersInjector.injectPresenter(instance, getPresenterGroups());
    return instance;
  }

  public static final class Builder {
    private GroupsModule groupsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      // The argument is only null-checked and then discarded, because no field holds a
      // CommonModule.
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder groupsModule(GroupsModule groupsModule) {
      this.groupsModule = Preconditions.checkNotNull(groupsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GroupsComponent build() {
      // If the module or AppComponent is unset, this throws IllegalStateException before any
      // component exists. A null argument is rejected earlier, by the setter itself.
      Preconditions.checkBuilderRequirement(groupsModule, GroupsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupsComponent(groupsModule, appComponent);
    }
  }
}
