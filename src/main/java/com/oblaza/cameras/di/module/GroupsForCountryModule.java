package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.sectionscountry.FragmentCamerasGroupsForCountry;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountry;
import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountryImpl;
import com.oblaza.cameras.mvp.groupscountry.ViewGroupsForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupsForCountryModule {
    private final FragmentCamerasGroupsForCountry fragment;

    public GroupsForCountryModule(FragmentCamerasGroupsForCountry fragment) {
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
    public ViewGroupsForCountry provideView() {
        return fragment;
    }

    @Provides
    public PresenterGroupsForCountry providePresenter(DataModelCamerasList dataModel, ViewGroupsForCountry view) {
        return new PresenterGroupsForCountryImpl(dataModel, view);
    }
}
