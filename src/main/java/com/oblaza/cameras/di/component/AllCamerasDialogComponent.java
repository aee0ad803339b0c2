/*
 * Dagger component for DialogFragmentCamerasAll. It is built with AllCamerasDialogModule and an
 * AppComponent, injects the dialog's presenter, and can also return a PresenterAllCamerasDialog on
 * demand.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.dialogs.DialogFragmentCamerasAll;
import com.oblaza.cameras.di.module.AllCamerasDialogModule;
import com.oblaza.cameras.mvp.allcamerasdialog.PresenterAllCamerasDialog;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AllCamerasDialogModule.class)
public interface AllCamerasDialogComponent {
    void inject(DialogFragmentCamerasAll fragment);

    PresenterAllCamerasDialog getPresenterAllCamerasDialog();
}
