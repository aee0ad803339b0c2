/*
 * Binds the favorites dialog: the dialog fragment is returned as ViewFavoriteCamerasDialog, and
 * presenters are built from it and the camera list model, next to ListModule's activity, context
 * and fragment bindings.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.dialogs.DialogFragmentCamerasFavorites;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.favoritesdialog.PresenterFavoriteCamerasDialog;
import com.oblaza.cameras.mvp.favoritesdialog.PresenterFavoriteCamerasDialogImpl;
import com.oblaza.cameras.mvp.favoritesdialog.ViewFavoriteCamerasDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoritesDialogModule extends ListModule<DialogFragmentCamerasFavorites> {
    public FavoritesDialogModule(DialogFragmentCamerasFavorites fragment) {
        super(fragment);
    }

    @Provides
    public ViewFavoriteCamerasDialog provideView() {
        return fragment;
    }

    @Provides
    public PresenterFavoriteCamerasDialog providePresenter(DataModelCamerasList dataModel, ViewFavoriteCamerasDialog view) {
        // No scope, so each request creates another presenter bound to the same dialog.
        return new PresenterFavoriteCamerasDialogImpl(dataModel, view);
    }
}
