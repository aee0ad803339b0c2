/*
 * Declares the favorites dialog graph, combining AppComponent's exposed bindings with
 * FavoritesDialogModule; inject fills the dialog fragment's injected members and the getter
 * returns a presenter built from the same bindings.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.dialogs.DialogFragmentCamerasFavorites;
import com.oblaza.cameras.di.module.FavoritesDialogModule;
import com.oblaza.cameras.mvp.favoritesdialog.PresenterFavoriteCamerasDialog;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FavoritesDialogModule.class)
public interface FavoritesDialogComponent {
    void inject(DialogFragmentCamerasFavorites fragment);

    PresenterFavoriteCamerasDialog getPresenterFavoriteCamerasDialog();
}
