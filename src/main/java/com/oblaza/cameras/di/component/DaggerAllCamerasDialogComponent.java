/*
 * Implements AllCamerasDialogComponent using the AllCamerasDialogModule and AppComponent given to
 * its Builder. Both are stored unchanged, and the dialog presenter is assembled anew on every
 * inject or getter call. Each assembly takes a data model from AppComponent, then a view from the
 * module, and passes both to providePresenter. Because the component keeps no presenter, injecting
 * two dialogs gives each its own presenter whenever the module builds new ones.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.dialogs.DialogFragmentCamerasAll;
import com.oblaza.android.dialogs.DialogFragmentCamerasAll_MembersInjector;
import com.oblaza.cameras.di.module.AllCamerasDialogModule;
import com.oblaza.cameras.mvp.allcamerasdialog.PresenterAllCamerasDialog;

import dagger.internal.Preconditions;

/**
 * Supplies PresenterAllCamerasDialog to DialogFragmentCamerasAll from AllCamerasDialogModule and the camera list data model of AppComponent.
 */
public final class DaggerAllCamerasDialogComponent implements AllCamerasDialogComponent {
  private final AppComponent appComponent;

  private final AllCamerasDialogModule allCamerasDialogModule;

  private DaggerAllCamerasDialogComponent(AllCamerasDialogModule allCamerasDialogModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.allCamerasDialogModule = allCamerasDialogModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DialogFragmentCamerasAll dialogFragmentCamerasAll) {
    // Goes through the getter, so injecting a dialog costs one full presenter assembly.
    DialogFragmentCamerasAll_MembersInjector.injectPresenter(dialogFragmentCamerasAll, getPresenterAllCamerasDialog());
  }

  @Override
  public PresenterAllCamerasDialog getPresenterAllCamerasDialog() {
    // Order matters for failures: a null data model throws NullPointerException before provideView
    // or providePresenter runs, and a null presenter throws after both.
    return Preconditions.checkNotNull(allCamerasDialogModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"),
        allCamerasDialogModule.provideView()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private AllCamerasDialogModule allCamerasDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder allCamerasDialogModule(AllCamerasDialogModule allCamerasDialogModule) {
      // Calling this again replaces the earlier module; null is rejected at once.
      this.allCamerasDialogModule = Preconditions.checkNotNull(allCamerasDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AllCamerasDialogComponent build() {
      // Both requirements are checked here rather than in the setters, so a missing part is
      // reported as IllegalStateException only when build runs.
      Preconditions.checkBuilderRequirement(allCamerasDialogModule, AllCamerasDialogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAllCamerasDialogComponent(allCamerasDialogModule, appComponent);
    }
  }
}
