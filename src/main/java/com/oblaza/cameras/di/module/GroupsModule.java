package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.sections.FragmentCamerasGroups;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.groups.PresenterGroups;
import com.oblaza.cameras.mvp.groups.PresenterGroupsImpl;
import com.oblaza.cameras.mvp.groups.ViewGroups;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupsModule {
    private final FragmentCamerasGroups fragment;

    public GroupsModule(FragmentCamerasGroups fragment) {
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
    public ViewGroups provideView() {
        return fragment;
    }

    @Provides
    public PresenterGroups providePresenter(DataModelCamerasList dataModel, ViewGroups view) {
        return new PresenterGroupsImpl(dataModel, view);
    }
}
