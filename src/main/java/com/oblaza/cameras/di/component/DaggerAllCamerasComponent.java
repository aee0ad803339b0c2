/*
 * Implements AllCamerasComponent by holding the module and AppComponent handed to its Builder and
 * building the presenter on demand. Nothing is cached: each inject or getPresenterAllCameras call
 * asks AppComponent for the data model and the module for a view and a presenter. Two calls
 * therefore give two presenters whenever the module creates new ones. The only way in is
 * builder(), whose build requires both parts.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasAll;
import com.oblaza.android.sections.FragmentCamerasAll_MembersInjector;
import com.oblaza.cameras.di.module.AllCamerasModule;
import com.oblaza.cameras.mvp.allcameras.PresenterAllCameras;

import dagger.internal.Preconditions;

/**
 * Supplies PresenterAllCameras to FragmentCamerasAll from AllCamerasModule and the camera list data model of AppComponent.
 */
public final class DaggerAllCamerasComponent implements AllCamerasComponent {
  private final AppComponent appComponent;

  private final AllCamerasModule allCamerasModule;

  private DaggerAllCamerasComponent(AllCamerasModule allCamerasModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.allCamerasModule = allCamerasModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentCamerasAll fragmentCamerasAll) {
    // Uses the static injectPresenter rather than a MembersInjector instance, so the fragment gets
    // a presenter built right here.
    FragmentCamerasAll_MembersInjector.injectPresenter(fragmentCamerasAll, getPresenterAllCameras());
  }

  @Override
  public PresenterAllCameras getPresenterAllCameras() {
    // Arguments are evaluated left to right: the data model is fetched and null-checked before
    // provideView runs. A null data model or presenter throws NullPointerException with the
    // message shown; the view is passed unchecked.
    return Preconditions.checkNotNull(allCamerasModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"),
        allCamerasModule.provideView()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private AllCamerasModule allCamerasModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder allCamerasModule(AllCamerasModule allCamerasModule) {
      this.allCamerasModule = Preconditions.checkNotNull(allCamerasModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AllCamerasComponent build() {
      // Throws IllegalStateException if either setter was never called; the setters already reject
      // null with NullPointerException.
      Preconditions.checkBuilderRequirement(allCamerasModule, AllCamerasModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAllCamerasComponent(allCamerasModule, appComponent);
    }
  }
}
