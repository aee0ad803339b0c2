/*
 * Hands the timelapse cameras fragment a presenter. The presenter is made from a timelapse-cameras
 * module, which supplies the view, and the cameras-list data model read from the parent
 * AppComponent. The Builder gathers the module and AppComponent, and build() checks that both are
 * set before calling the private constructor. inject() then writes the result of
 * getPresenterCamerasTimelapse() into the fragment, and the component keeps no copy of it.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasTimelapse;
import com.oblaza.android.sections.FragmentCamerasTimelapse_MembersInjector;
import com.oblaza.cameras.di.module.CommonModule;
import com.oblaza.cameras.di.module.TimelapseCamerasModule;
import com.oblaza.cameras.di.module.TimelapseCamerasModule_ProvidePresenterFactory;
import com.oblaza.cameras.di.module.TimelapseCamerasModule_ProvideViewFactory;
import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapse;

import dagger.internal.Preconditions;

public final class DaggerTimelapseCamerasComponent implements TimelapseCamerasComponent {
  private final AppComponent appComponent;

  private final TimelapseCamerasModule timelapseCamerasModule;

  private DaggerTimelapseCamerasComponent(TimelapseCamerasModule timelapseCamerasModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.timelapseCamerasModule = timelapseCamerasModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentCamerasTimelapse fragmentCamerasTimelapse) {
    injectFragmentCamerasTimelapse(fragmentCamerasTimelapse);
  }

  @Override
  public PresenterCamerasTimelapse getPresenterCamerasTimelapse() {
    // The component caches nothing, so the module's providers run on each call. A null data model
    // from AppComponent throws NullPointerException with this message instead of being passed on.
    return TimelapseCamerasModule_ProvidePresenterFactory.providePresenter(timelapseCamerasModule, Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"), TimelapseCamerasModule_ProvideViewFactory.provideView(timelapseCamerasModule));
  }

  private FragmentCamerasTimelapse injectFragmentCamerasTimelapse(
      FragmentCamerasTimelapse instance) {
    // Injecting goes through the public getter, so both routes obtain a presenter in the same way
    // and apply the same null check.
    FragmentCamerasTimelapse_MembersInjector.injectPresenter(instance, getPresenterCamerasTimelapse());
    return instance;
  }

  public static final class Builder {
    private TimelapseCamerasModule timelapseCamerasModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder timelapseCamerasModule(TimelapseCamerasModule timelapseCamerasModule) {
      this.timelapseCamerasModule = Preconditions.checkNotNull(timelapseCamerasModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TimelapseCamerasComponent build() {
      // Either missing dependency stops build() with an IllegalStateException that names the
      // missing class.
      Preconditions.checkBuilderRequirement(timelapseCamerasModule, TimelapseCamerasModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTimelapseCamerasComponent(timelapseCamerasModule, appComponent);
    }
  }
}
