/*
 * Dagger component for DialogFragmentCamerasForGroup. It combines CamerasForGroupDialogModule with
 * the objects AppComponent exposes, and it can either inject the dialog's presenter or return a
 * new PresenterCamerasForGroupDialog.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.dialogs.DialogFragmentCamerasForGroup;
import com.oblaza.cameras.di.module.CamerasForGroupDialogModule;
import com.oblaza.cameras.mvp.camerasforgroupdialog.PresenterCamerasForGroupDialog;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CamerasForGroupDialogModule.class)
public interface CamerasForGroupDialogComponent {
    void inject(DialogFragmentCamerasForGroup fragment);

    PresenterCamerasForGroupDialog getPresenterCamerasForGroupDialog();
}
