package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.sections.FragmentCamerasTimelapse;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapse;
import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapseImpl;
import com.oblaza.cameras.mvp.timelapse.ViewTimelapseCameras;

import dagger.Module;
import dagger.Provides;

@Module
public class TimelapseCamerasModule {
    private final FragmentCamerasTimelapse fragment;

    public TimelapseCamerasModule(FragmentCamerasTimelapse fragment) {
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
    public ViewTimelapseCameras provideView() {
        return fragment;
    }

    @Provides
    public PresenterCamerasTimelapse providePresenter(DataModelCamerasList dataModel, ViewTimelapseCameras view) {
        return new PresenterCamerasTimelapseImpl(dataModel, view);
    }
}
