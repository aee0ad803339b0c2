/*
 * Supplies the per-country timelapse cameras fragment with its presenter. The presenter is built
 * from a timelapse-for-country module and the cameras-list data model of the parent AppComponent.
 * The module provides both the presenter and the view it is bound to, while AppComponent provides
 * only the shared data model. The Builder must receive both dependencies, and inject() writes into
 * the fragment a presenter from the same getter that outside callers use. Nothing beyond the two
 * final references is held, so the presenter is never kept between calls.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sectionscountry.FragmentCamerasTimelapseForCountry;
import com.oblaza.android.sectionscountry.FragmentCamerasTimelapseForCountry_MembersInjector;
import com.oblaza.cameras.di.module.CommonModule;
import com.oblaza.cameras.di.module.TimelapseCamerasForCountryModule;
import com.oblaza.cameras.di.module.TimelapseCamerasForCountryModule_ProvidePresenterFactory;
import com.oblaza.cameras.di.module.TimelapseCamerasForCountryModule_ProvideViewFactory;
import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountry;

import dagger.internal.Preconditions;

public final class DaggerTimelapseCamerasForCountryComponent implements TimelapseCamerasForCountryComponent {
  private final AppComponent appComponent;

  private final TimelapseCamerasForCountryModule timelapseCamerasForCountryModule;

  private DaggerTimelapseCamerasForCountryComponent(
      TimelapseCamerasForCountryModule timelapseCamerasForCountryModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.timelapseCamerasForCountryModule = timelapseCamerasForCountryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentCamerasTimelapseForCountry fragmentCamerasTimelapseForCountry) {
    injectFragmentCamerasTimelapseForCountry(fragmentCamerasTimelapseForCountry);
  }

  @Override
  public PresenterCamerasTimelapseForCountry getPresenterCamerasTimelapseForCountry() {
    // The data model is read from AppComponent on every call. If it is null, a
    // NullPointerException with this message is thrown before the view provider or presenter
    // provider runs.
    return TimelapseCamerasForCountryModule_ProvidePresenterFactory.providePresenter(timelapseCamerasForCountryModule, Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"), TimelapseCamerasForCountryModule_ProvideViewFactory.provideView(timelapseCamerasForCountryModule));
  }

  private FragmentCamerasTimelapseForCountry injectFragmentCamerasTimelapseForCountry(
      FragmentCamerasTimelapseForCountry instance) {
    // The fragment is changed in place by the injector; the method returns it only so the call can
    // be chained, and inject() ignores that return value.
    FragmentCamerasTimelapseForCountry_MembersInjector.injectPresenter(instance, getPresenterCamerasTimelapseForCountry());
    return instance;
  }

  public static final class Builder {
    private TimelapseCamerasForCountryModule timelapseCamerasForCountryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder timelapseCamerasForCountryModule(
        TimelapseCamerasForCountryModule timelapseCamerasForCountryModule) {
      // A null module throws NullPointerException at once, so build() can only find this field
      // unset, never set to null.
      this.timelapseCamerasForCountryModule = Preconditions.checkNotNull(timelapseCamerasForCountryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TimelapseCamerasForCountryComponent build() {
      // build() throws IllegalStateException when the module or AppComponent was never supplied.
      Preconditions.checkBuilderRequirement(timelapseCamerasForCountryModule, TimelapseCamerasForCountryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTimelapseCamerasForCountryComponent(timelapseCamerasForCountryModule, appComponent);
    }
  }
}
