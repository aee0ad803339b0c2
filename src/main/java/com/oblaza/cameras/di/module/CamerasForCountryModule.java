package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.sectionscountry.FragmentCamerasAllForCountry;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.camerasforcountry.PresenterCamerasForCountry;
import com.oblaza.cameras.mvp.camerasforcountry.PresenterCamerasForCountryImpl;
import com.oblaza.cameras.mvp.camerasforcountry.ViewCamerasForCountry;

import dagger.Module;
import dagger.Provides;

@Module
public class CamerasForCountryModule {
    private final FragmentCamerasAllForCountry fragment;

    public CamerasForCountryModule(FragmentCamerasAllForCountry fragment) {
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
    public ViewCamerasForCountry provideView() {
        return fragment;
    }

    @Provides
    public PresenterCamerasForCountry providePresenter(DataModelCamerasList dataModel, ViewCamerasForCountry view) {
        return new PresenterCamerasForCountryImpl(dataModel, view);
    }
}
