package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.sections.FragmentCamerasAll;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.allcameras.PresenterAllCameras;
import com.oblaza.cameras.mvp.allcameras.PresenterAllCamerasImpl;
import com.oblaza.cameras.mvp.allcameras.ViewAllCameras;

import dagger.Module;
import dagger.Provides;

@Module
public class AllCamerasModule {
    private final FragmentCamerasAll fragment;

    public AllCamerasModule(FragmentCamerasAll fragment) {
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
    public ViewAllCameras provideView() {
        return fragment;
    }

    @Provides
    public PresenterAllCameras providePresenter(DataModelCamerasList dataModel, ViewAllCameras view) {
        return new PresenterAllCamerasImpl(dataModel, view);
    }
}
