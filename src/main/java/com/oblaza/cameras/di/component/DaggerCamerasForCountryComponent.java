/*
 * Implements CamerasForCountryComponent with the CamerasForCountryModule and AppComponent passed
 * to its Builder. The component stores both and keeps no objects of its own. Every inject or
 * getPresenterCamerasForCountry call asks AppComponent for a data model, asks the module for a
 * view, and has the module combine them into a presenter. A fragment injected twice, or two
 * fragments, each trigger a separate assembly.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasAllForCountry;
import com.oblaza.android.sectionscountry.FragmentCamerasAllForCountry_MembersInjector;
import com.oblaza.cameras.di.module.CamerasForCountryModule;
import com.oblaza.cameras.mvp.camerasforcountry.PresenterCamerasForCountry;

import dagger.internal.Preconditions;

/**
 * Supplies PresenterCamerasForCountry to FragmentCamerasAllForCountry from CamerasForCountryModule and the camera list data model of AppComponent.
 */
public final class DaggerCamerasForCountryComponent implements CamerasForCountryComponent {
  private final AppComponent appComponent;

  private final CamerasForCountryModule camerasForCountryModule;

  private DaggerCamerasForCountryComponent(CamerasForCountryModule camerasForCountryModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.camerasForCountryModule = camerasForCountryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentCamerasAllForCountry fragmentCamerasAllForCountry) {
    // Passes a newly assembled presenter straight to the static injectPresenter; no Provider or
    // MembersInjector object is involved.
    FragmentCamerasAllForCountry_MembersInjector.injectPresenter(fragmentCamerasAllForCountry, getPresenterCamerasForCountry());
  }

  @Override
  public PresenterCamerasForCountry getPresenterCamerasForCountry() {
    // The data model is fetched and null-checked first, then provideView and providePresenter run.
    // A null data model or a null presenter ends in NullPointerException with the matching
    // message; a null view is not checked here.
    return Preconditions.checkNotNull(camerasForCountryModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"),
        camerasForCountryModule.provideView()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private CamerasForCountryModule camerasForCountryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder camerasForCountryModule(CamerasForCountryModule camerasForCountryModule) {
      // Rejects null immediately; a second call overwrites the first module.
      this.camerasForCountryModule = Preconditions.checkNotNull(camerasForCountryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CamerasForCountryComponent build() {
      // build may be called more than once, and each call gives a new component sharing the same
      // module and AppComponent.
      Preconditions.checkBuilderRequirement(camerasForCountryModule, CamerasForCountryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCamerasForCountryComponent(camerasForCountryModule, appComponent);
    }
  }
}
