package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.sections.FragmentCamerasAllForGroup;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroup;
import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroupImpl;
import com.oblaza.cameras.mvp.camerasforgroup.ViewCamerasForGroup;

import dagger.Module;
import dagger.Provides;

@Module
public class CamerasForGroupModule {
    private final FragmentCamerasAllForGroup fragment;

    public CamerasForGroupModule(FragmentCamerasAllForGroup fragment) {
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
    public ViewCamerasForGroup provideView() {
        return fragment;
    }

    @Provides
    public PresenterCamerasForGroup providePresenter(DataModelCamerasList dataModel, ViewCamerasForGroup view) {
        return new PresenterCamerasForGroupImpl(dataModel, view);
    }
}
