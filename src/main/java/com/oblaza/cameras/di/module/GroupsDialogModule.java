package com.oblaza.cameras.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblaza.android.dialogs.DialogFragmentGroups;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.allgroupsdialog.PresenterAllGroupsDialog;
import com.oblaza.cameras.mvp.allgroupsdialog.PresenterAllGroupsDialogImpl;
import com.oblaza.cameras.mvp.allgroupsdialog.ViewAllGroupsDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupsDialogModule {
    private final DialogFragmentGroups fragment;

    public GroupsDialogModule(DialogFragmentGroups fragment) {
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
    public ViewAllGroupsDialog provideView() {
        return fragment;
    }

    @Provides
    public PresenterAllGroupsDialog providePresenter(DataModelCamerasList dataModel, ViewAllGroupsDialog view) {
        return new PresenterAllGroupsDialogImpl(dataModel, view);
    }
}
