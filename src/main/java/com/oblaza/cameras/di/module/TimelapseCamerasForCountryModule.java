package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.sectionscountry.FragmentCamerasTimelapseForCountry;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountry;
import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountryImpl;
import com.oblaza.cameras.mvp.timelapsecountry.ViewTimelapseCamerasForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class TimelapseCamerasForCountryModule {
    private final FragmentCamerasTimelapseForCountry fragment;

    public TimelapseCamerasForCountryModule(FragmentCamerasTimelapseForCountry fragment) {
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
    public ViewTimelapseCamerasForCountry provideView() {
        return fragment;
    }

    @Provides
    public PresenterCamerasTimelapseForCountry providePresenter(DataModelCamerasList dataModel, ViewTimelapseCamerasForCountry view) {
        return new PresenterCamerasTimelapseForCountryImpl(dataModel, view);
    }
}
