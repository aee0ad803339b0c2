/*
 * Implements CountriesComponent from the CountriesModule and AppComponent handed to its Builder.
 * Nothing beyond those two references is stored, so inject and getPresenterCountries each build a
 * new presenter from a data model fetched from AppComponent and a view from the module. build
 * refuses to run until both parts are set.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasCountries;
import com.oblaza.android.sections.FragmentCamerasCountries_MembersInjector;
import com.oblaza.cameras.di.module.CountriesModule;
import com.oblaza.cameras.mvp.countries.PresenterCountries;

import dagger.internal.Preconditions;

/**
 * Supplies PresenterCountries to FragmentCamerasCountries from CountriesModule and the camera list data model of AppComponent.
 */
public final class DaggerCountriesComponent implements CountriesComponent {
  private final AppComponent appComponent;

  private final CountriesModule countriesModule;

  private DaggerCountriesComponent(CountriesModule countriesModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.countriesModule = countriesModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentCamerasCountries fragmentCamerasCountries) {
    // Builds the presenter via the getter and assigns it with the static injectPresenter,
    // bypassing any Provider.
    FragmentCamerasCountries_MembersInjector.injectPresenter(fragmentCamerasCountries, getPresenterCountries());
  }

  @Override
  public PresenterCountries getPresenterCountries() {
    // The data model is fetched and null-checked before provideView runs. A null data model or
    // presenter throws NullPointerException with the message given; the view passes through
    // unchecked.
    return Preconditions.checkNotNull(countriesModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"),
        countriesModule.provideView()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private CountriesModule countriesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder countriesModule(CountriesModule countriesModule) {
      // Null is rejected at once; a later call replaces the stored module.
      this.countriesModule = Preconditions.checkNotNull(countriesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CountriesComponent build() {
      // Throws IllegalStateException if a setter was never called; repeated build calls give
      // separate components over the same parts.
      Preconditions.checkBuilderRequirement(countriesModule, CountriesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCountriesComponent(countriesModule, appComponent);
    }
  }
}
