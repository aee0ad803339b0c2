/*
 * Implements CamerasForGroupDialogComponent around the CamerasForGroupDialogModule and
 * AppComponent given to its Builder. The two references are the component's only state, so each
 * inject or getPresenterCamerasForGroupDialog call repeats the whole assembly. Each assembly gets
 * a data model from AppComponent, then a view from the module, and then a presenter from
 * providePresenter. A new dialog instance therefore gets its own presenter whenever the module
 * creates new objects.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.dialogs.DialogFragmentCamerasForGroup;
import com.oblaza.android.dialogs.DialogFragmentCamerasForGroup_MembersInjector;
import com.oblaza.cameras.di.module.CamerasForGroupDialogModule;
import com.oblaza.cameras.mvp.camerasforgroupdialog.PresenterCamerasForGroupDialog;

import dagger.internal.Preconditions;

/**
 * Supplies PresenterCamerasForGroupDialog to DialogFragmentCamerasForGroup from CamerasForGroupDialogModule and the camera list data model of AppComponent.
 */
public final class DaggerCamerasForGroupDialogComponent implements CamerasForGroupDialogComponent {
  private final AppComponent appComponent;

  private final CamerasForGroupDialogModule camerasForGroupDialogModule;

  private DaggerCamerasForGroupDialogComponent(CamerasForGroupDialogModule camerasForGroupDialogModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.camerasForGroupDialogModule = camerasForGroupDialogModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DialogFragmentCamerasForGroup dialogFragmentCamerasForGroup) {
    // Injection delegates to the getter and the static injectPresenter, so the dialog's presenter
    // field receives the result of one full assembly.
    DialogFragmentCamerasForGroup_MembersInjector.injectPresenter(dialogFragmentCamerasForGroup, getPresenterCamerasForGroupDialog());
  }

  @Override
  public PresenterCamerasForGroupDialog getPresenterCamerasForGroupDialog() {
    // Steps run in a fixed order: data model fetch and null check, provideView, providePresenter,
    // presenter null check. A failure at the first check stops before the module is asked for
    // anything.
    return Preconditions.checkNotNull(camerasForGroupDialogModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"),
        camerasForGroupDialogModule.provideView()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private CamerasForGroupDialogModule camerasForGroupDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder camerasForGroupDialogModule(CamerasForGroupDialogModule camerasForGroupDialogModule) {
      // Keeps the last module passed; null is refused with NullPointerException.
      this.camerasForGroupDialogModule = Preconditions.checkNotNull(camerasForGroupDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CamerasForGroupDialogComponent build() {
      // Missing parts are detected only here, as IllegalStateException; a built component always
      // holds both non-null references.
      Preconditions.checkBuilderRequirement(camerasForGroupDialogModule, CamerasForGroupDialogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCamerasForGroupDialogComponent(camerasForGroupDialogModule, appComponent);
    }
  }
}
