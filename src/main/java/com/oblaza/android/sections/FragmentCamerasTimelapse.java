/*
 * Lists timelapse cameras on top of AbstractFragmentCamerasList, with an injected
 * PresenterCamerasTimelapse shared between the base class and a ListAdapterCamerasList of
 * CameraDescriptionNameAndGroup items. setupComponent must inject the presenter before
 * initPresenter and initAdapter use it. Picking a camera logs an analytics event and hands a
 * ListenerExecuteTimelapseCameraForName to CommandCustomImpl, which decides when it runs. That
 * listener is built from the name, the activity and the presenter's current camera list.
 */
package com.oblaza.android.sections;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.adapters.ListAdapterCamerasList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.executors.ListenerExecuteTimelapseCameraForName;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerTimelapseCamerasComponent;
import com.oblaza.cameras.di.module.TimelapseCamerasModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapse;
import com.oblaza.cameras.mvp.timelapse.ViewTimelapseCameras;

import java.util.List;

import javax.inject.Inject;

public class FragmentCamerasTimelapse extends AbstractFragmentCamerasList implements ViewTimelapseCameras {

    /**
     * Kept as its concrete type so reloadCamerasData can read the item count; it is set only in
     * initAdapter.
     */
    private ListAdapterCamerasList listAdapterCamerasList;

    @Inject
    PresenterCamerasTimelapse presenter;

    @Override
    protected void setupComponent(AppComponent applicationComponent) {
        // Passes this fragment into TimelapseCamerasModule and fills presenter.
        DaggerTimelapseCamerasComponent.builder()
            .appComponent(applicationComponent)
            .timelapseCamerasModule(new TimelapseCamerasModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> initAdapter() {
        listAdapterCamerasList = new ListAdapterCamerasList(presenter);
        return listAdapterCamerasList;
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        presenter.init();
        return presenter;
    }

    @Override
    public void reloadCamerasData() {
        // The subtitle reports the adapter's current count: 30 cameras gives 30 as the format
        // argument.
        String subtitle = getString(R.string.found_results, listAdapterCamerasList.getCamerasCount());
        textViewSearchSubtitle.setText(subtitle);
    }

    @Override
    public void showCameraForName(String nameOfCamera) {
        // The activity is read once here, even for a null name, and the same reference goes to
        // both the executor and CommandCustomImpl.
        FragmentActivity activity = getActivity();
        if (nameOfCamera != null) {
            ControlAnalytics.logEvent("showCameraInTimelapseMain", nameOfCamera);

            // The executor receives the list as the presenter holds it at the moment of the pick.
            List<CameraOrGroup> listCameras = presenter.getListCameras();
            ListenerExecute execute = new ListenerExecuteTimelapseCameraForName(nameOfCamera, activity, listCameras);
            CommandCustomImpl.showCustomOnStartStatic(activity, execute);
        }
    }

    @Override
    protected void loadData() {
        presenter.loadData();
    }

    @Override
    public String getSaveId() {
        return "timelapseCamerasListSession";
    }

    /**
     * No arguments are read for this list.
     */
    @Override
    protected void loadArguments(Bundle bundle) {

    }
}
