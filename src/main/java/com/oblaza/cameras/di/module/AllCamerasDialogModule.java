/*
 * Binds the all-cameras dialog into the graph: the dialog fragment acts as its own view, and
 * presenters are built from it and the camera list model, alongside ListModule's activity, context
 * and fragment bindings.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.dialogs.DialogFragmentCamerasAll;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.allcamerasdialog.PresenterAllCamerasDialog;
import com.oblaza.cameras.mvp.allcamerasdialog.PresenterAllCamerasDialogImpl;
import com.oblaza.cameras.mvp.allcamerasdialog.ViewAllCamerasDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class AllCamerasDialogModule extends ListModule<DialogFragmentCamerasAll> {
    public AllCamerasDialogModule(DialogFragmentCamerasAll fragment) {
        super(fragment);
    }

    @Provides
    public ViewAllCamerasDialog provideView() {
        // Compiles only because the dialog fragment implements ViewAllCamerasDialog.
        return fragment;
    }

    @Provides
    public PresenterAllCamerasDialog providePresenter(DataModelCamerasList dataModel, ViewAllCamerasDialog view) {
        return new PresenterAllCamerasDialogImpl(dataModel, view);
    }
}
