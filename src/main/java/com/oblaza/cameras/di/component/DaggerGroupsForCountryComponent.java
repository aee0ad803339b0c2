/*
 * Provides the per-country camera groups fragment with a presenter. The presenter is built from a
 * groups-for-country module, which also yields the view, and the cameras-list data model from the
 * parent AppComponent. Callers create the component through builder(), set the module and
 * AppComponent, and call build(). They then pass the fragment to inject(), which stores a freshly
 * requested presenter in it. Both fields are final and set once in the constructor, and the
 * component holds no other state.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasGroupsForCountry;
import com.oblaza.android.sectionscountry.FragmentCamerasGroupsForCountry_MembersInjector;
import com.oblaza.cameras.di.module.CommonModule;
import com.oblaza.cameras.di.module.GroupsForCountryModule;
import com.oblaza.cameras.di.module.GroupsForCountryModule_ProvidePresenterFactory;
import com.oblaza.cameras.di.module.GroupsForCountryModule_ProvideViewFactory;
import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountry;

import dagger.internal.Preconditions;

public final class DaggerGroupsForCountryComponent implements GroupsForCountryComponent {
  private final AppComponent appComponent;

  private final GroupsForCountryModule groupsForCountryModule;

  private DaggerGroupsForCountryComponent(GroupsForCountryModule groupsForCountryModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.groupsForCountryModule = groupsForCountryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentCamerasGroupsForCountry fragmentCamerasGroupsForCountry) {
    injectFragmentCamerasGroupsForCountry(fragmentCamerasGroupsForCountry);
  }

  @Override
  public PresenterGroupsForCountry getPresenterGroupsForCountry() {
    // No result is cached, so two calls may give two presenters, depending on the module. When
    // AppComponent returns null for the data model, this throws NullPointerException with the
    // message shown.
    return GroupsForCountryModule_ProvidePresenterFactory.providePresenter(groupsForCountryModule, Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"), GroupsForCountryModule_ProvideViewFactory.provideView(groupsForCountryModule));
  }

  private FragmentCamerasGroupsForCountry injectFragmentCamerasGroupsForCountry(FragmentCamerasGroupsForCountry instance) {
    // The presenter is requested through the getter, so injection follows the same null check on
    // the data model as a direct getter call.
    FragmentCamerasGroupsForCountry_MembersInjector.injectPresenter(instance, getPresenterGroupsForCountry());
    return instance;
  }

  public static final class Builder {
    private GroupsForCountryModule groupsForCountryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      // Nothing is stored here, and the component never uses a CommonModule, so the call is a null
      // check and nothing more.
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder groupsForCountryModule(GroupsForCountryModule groupsForCountryModule) {
      this.groupsForCountryModule = Preconditions.checkNotNull(groupsForCountryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GroupsForCountryComponent build() {
      // build() throws IllegalStateException unless groupsForCountryModule and appComponent were
      // both set beforehand.
      Preconditions.checkBuilderRequirement(groupsForCountryModule, GroupsForCountryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupsForCountryComponent(groupsForCountryModule, appComponent);
    }
  }
}
