/*
 * Declares the favorites screen graph: AppComponent's exposed bindings plus FavoritesModule feed
 * inject, which fills the fragment's members, and a getter that builds a presenter.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasFavorites;
import com.oblaza.cameras.di.module.FavoritesModule;
import com.oblaza.cameras.mvp.favorites.PresenterFavoriteCameras;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FavoritesModule.class)
public interface FavoritesComponent {
    void inject(FragmentCamerasFavorites fragment);

    PresenterFavoriteCameras getPresenterFavoriteCameras();
}
