/*
 * Lists the timelapse cameras of one country. loadArguments copies the "country" value, and
 * loadData passes it to PresenterCamerasTimelapseForCountry. The same injected presenter backs a
 * ListAdapterCamerasList, whose count fills the subtitle. Picking a camera logs an analytics event
 * and gives CommandCustomImpl a ListenerExecuteTimelapseCameraForName. That listener is built from
 * the name, the activity and the presenter's current list.
 */
package com.oblaza.android.sectionscountry;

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
import com.oblaza.android.sections.AbstractFragmentCamerasList;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerTimelapseCamerasForCountryComponent;
import com.oblaza.cameras.di.module.TimelapseCamerasForCountryModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.timelapsecountry.PresenterCamerasTimelapseForCountry;
import com.oblaza.cameras.mvp.timelapsecountry.ViewTimelapseCamerasForCountry;

import java.util.List;

import javax.inject.Inject;

public class FragmentCamerasTimelapseForCountry extends AbstractFragmentCamerasList implements ViewTimelapseCamerasForCountry {

    private ListAdapterCamerasList listAdapterCamerasList;
    /**
     * Filled by loadArguments; loadData forwards it as is, including null.
     */
    private String country;

    @Inject
    PresenterCamerasTimelapseForCountry presenter;

    @Override
    protected AbstractListAdapterCamerasMvp<CameraDescriptionNameAndGroup> initAdapter() {
        // presenter must already be injected here, so setupComponent has to run before this method
        // even though it is declared below it.
        listAdapterCamerasList = new ListAdapterCamerasList(presenter);
        return listAdapterCamerasList;
    }

    @Override
    protected void setupComponent(AppComponent applicationComponent) {
        // Passes this fragment into TimelapseCamerasForCountryModule and fills presenter.
        DaggerTimelapseCamerasForCountryComponent.builder()
                .appComponent(applicationComponent)
                .timelapseCamerasForCountryModule(new TimelapseCamerasForCountryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        presenter.init();
        return presenter;
    }

    @Override
    protected void loadArguments(Bundle savedInstanceState) {
        // Reads the key that SectionCamerasTimelapseForCountries.createFragment stores; a missing
        // key leaves country null.
        country = savedInstanceState.getString("country");
    }

    @Override
    protected void loadData() {
        // With country set to "Spain", this call is presenter.loadData("Spain").
        presenter.loadData(country);
    }

    @Override
    public void reloadCamerasData() {
        // The subtitle reports the adapter's current count: 8 cameras gives 8 as the format
        // argument.
        String subtitle = getString(R.string.found_results, listAdapterCamerasList.getCamerasCount());
        textViewSearchSubtitle.setText(subtitle);
    }

    @Override
    public void showCameraForName(String nameOfCamera) {

        // A null name does nothing: there is no event, no activity lookup and no navigation.
        if (nameOfCamera != null) {
            ControlAnalytics.logEvent("showCameraInTimelapseMain", nameOfCamera);
            FragmentActivity activity = getActivity();

            // The executor gets the presenter's list as it stands at the moment of the pick.
            List<CameraOrGroup> listCameras = presenter.getListCameras();
            ListenerExecute execute = new ListenerExecuteTimelapseCameraForName(nameOfCamera, activity, listCameras);
            CommandCustomImpl.showCustomOnStartStatic(activity, execute);
        }
    }

    @Override
    public String getSaveId() {
        return "timelapseCamerasListSession";
    }
}
