/*
 * Implements CamerasForGroupComponent over the CamerasForGroupModule and AppComponent supplied to
 * its Builder. No presenter is stored: inject and getPresenterCamerasForGroup each rebuild one
 * from a fresh AppComponent data model request and a module view. The Builder must receive both
 * parts before build, which the private constructor makes the only way to get an instance.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasAllForGroup;
import com.oblaza.android.sections.FragmentCamerasAllForGroup_MembersInjector;
import com.oblaza.cameras.di.module.CamerasForGroupModule;
import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroup;

import dagger.internal.Preconditions;

/**
 * Supplies PresenterCamerasForGroup to FragmentCamerasAllForGroup from CamerasForGroupModule and the camera list data model of AppComponent.
 */
public final class DaggerCamerasForGroupComponent implements CamerasForGroupComponent {
  private final AppComponent appComponent;

  private final CamerasForGroupModule camerasForGroupModule;

  private DaggerCamerasForGroupComponent(CamerasForGroupModule camerasForGroupModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.camerasForGroupModule = camerasForGroupModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentCamerasAllForGroup fragmentCamerasAllForGroup) {
    // Builds a presenter through the getter and writes it with the static injectPresenter, so the
    // fragment and any direct getter caller do not share one instance unless the module returns
    // the same object.
    FragmentCamerasAllForGroup_MembersInjector.injectPresenter(fragmentCamerasAllForGroup, getPresenterCamerasForGroup());
  }

  @Override
  public PresenterCamerasForGroup getPresenterCamerasForGroup() {
    // Java evaluates the data model argument, with its null check, before provideView. Only the
    // data model and the final presenter are null-checked, each throwing NullPointerException.
    return Preconditions.checkNotNull(camerasForGroupModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"),
        camerasForGroupModule.provideView()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private CamerasForGroupModule camerasForGroupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder camerasForGroupModule(CamerasForGroupModule camerasForGroupModule) {
      // Null throws NullPointerException here, before build is reached.
      this.camerasForGroupModule = Preconditions.checkNotNull(camerasForGroupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CamerasForGroupComponent build() {
      // If either setter was skipped, IllegalStateException names the missing class.
      Preconditions.checkBuilderRequirement(camerasForGroupModule, CamerasForGroupModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCamerasForGroupComponent(camerasForGroupModule, appComponent);
    }
  }
}
