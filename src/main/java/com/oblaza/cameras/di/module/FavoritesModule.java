package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.sections.FragmentCamerasFavorites;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.favorites.PresenterFavoriteCameras;
import com.oblaza.cameras.mvp.favorites.PresenterFavoriteCamerasImpl;
import com.oblaza.cameras.mvp.favorites.ViewFavoriteCameras;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoritesModule {
    private final FragmentCamerasFavorites fragment;

    public FavoritesModule(FragmentCamerasFavorites fragment) {
        this.fragment = fragment;
    }

    @Provides
    Activity provideActivity() {
        return fragment.getActivity();
    }

    @Provides
    Context provideContext() {
        return fragment.getContext();
    }

    @Provides
    Fragment provideFragment() {
        return fragment;
    }

    @Provides
    public ViewFavoriteCameras provideView() {
        return fragment;
    }

    @Provides
    public PresenterFavoriteCameras providePresenter(DataModelCamerasList dataModel, ViewFavoriteCameras view) {
        return new PresenterFavoriteCamerasImpl(dataModel, view);
    }
}
