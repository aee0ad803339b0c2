/*
 * Binds the favorites section for DaggerFavoritesComponent: the fragment is its own
 * ViewFavoriteCameras, and providePresenter pairs it with AppComponent's camera list model.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.sections.FragmentCamerasFavorites;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.favorites.PresenterFavoriteCameras;
import com.oblaza.cameras.mvp.favorites.PresenterFavoriteCamerasImpl;
import com.oblaza.cameras.mvp.favorites.ViewFavoriteCameras;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoritesModule extends ListModule<FragmentCamerasFavorites> {
    public FavoritesModule(FragmentCamerasFavorites fragment) {
        super(fragment);
    }

    @Provides
    public ViewFavoriteCameras provideView() {
        // DaggerFavoritesComponent calls this directly and passes the result to providePresenter,
        // so the presenter's view is the very fragment it is injected into.
        return fragment;
    }

    @Provides
    public PresenterFavoriteCameras providePresenter(DataModelCamerasList dataModel, ViewFavoriteCameras view) {
        return new PresenterFavoriteCamerasImpl(dataModel, view);
    }
}
