package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.dialogs.DialogFragmentCamerasFavorites;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.favoritesdialog.PresenterFavoriteCamerasDialog;
import com.oblaza.cameras.mvp.favoritesdialog.PresenterFavoriteCamerasDialogImpl;
import com.oblaza.cameras.mvp.favoritesdialog.ViewFavoriteCamerasDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoritesDialogModule {
    private final DialogFragmentCamerasFavorites fragment;

    public FavoritesDialogModule(DialogFragmentCamerasFavorites fragment) {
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
    public ViewFavoriteCamerasDialog provideView() {
        return fragment;
    }

    @Provides
    public PresenterFavoriteCamerasDialog providePresenter(DataModelCamerasList dataModel, ViewFavoriteCamerasDialog view) {
        return new PresenterFavoriteCamerasDialogImpl(dataModel, view);
    }
}
