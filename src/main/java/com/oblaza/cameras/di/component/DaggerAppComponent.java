/*
 * Builds the root graph from one AppModule supplied through its Builder. provideEventBus runs in
 * the constructor, so any failure there surfaces from build, and every later getEventBus returns
 * that same object without touching the module again.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.cameras.di.module.AppModule;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * AppComponent over AppModule. The event bus is made once; a camera list model is made on every
 * call.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final EventBus eventBus;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    this.eventBus = appModuleParam.provideEventBus();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public DataModelCamerasList getDataModelCamerasList() {
    // The module is kept as a field only for this call, and screen components reach it here each
    // time they assemble a presenter.
    return appModule.provideDataModelCamerasList();
  }

  @Override
  public EventBus getEventBus() {
    return eventBus;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
