/*
 * Binds the per-group camera dialog: the dialog fragment serves as ViewCamerasForGroupDialog, and
 * presenters combine it with the camera list model supplied by the enclosing component.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.dialogs.DialogFragmentCamerasForGroup;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.camerasforgroupdialog.PresenterCamerasForGroupDialog;
import com.oblaza.cameras.mvp.camerasforgroupdialog.PresenterCamerasForGroupDialogImpl;
import com.oblaza.cameras.mvp.camerasforgroupdialog.ViewCamerasForGroupDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class CamerasForGroupDialogModule extends ListModule<DialogFragmentCamerasForGroup> {
    public CamerasForGroupDialogModule(DialogFragmentCamerasForGroup fragment) {
        super(fragment);
    }

    @Provides
    public ViewCamerasForGroupDialog provideView() {
        return fragment;
    }

    @Provides
    public PresenterCamerasForGroupDialog providePresenter(DataModelCamerasList dataModel, ViewCamerasForGroupDialog view) {
        // Returns a new presenter on every request, since the method carries no scope.
        return new PresenterCamerasForGroupDialogImpl(dataModel, view);
    }
}
