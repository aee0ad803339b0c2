package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.sections.FragmentCamerasCountries;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.countries.PresenterCountries;
import com.oblaza.cameras.mvp.countries.PresenterCountriesImpl;
import com.oblaza.cameras.mvp.countries.ViewCountries;

import dagger.Module;
import dagger.Provides;

@Module
public class CountriesModule {
    private final FragmentCamerasCountries fragment;

    public CountriesModule(FragmentCamerasCountries fragment) {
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
    public ViewCountries provideView() {
        return fragment;
    }

    @Provides
    public PresenterCountries providePresenter(DataModelCamerasList dataModel, ViewCountries view) {
        return new PresenterCountriesImpl(dataModel, view);
    }
}
