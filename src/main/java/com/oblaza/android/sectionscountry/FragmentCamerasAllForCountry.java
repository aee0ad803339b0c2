/*
 * Lists all cameras of one country. loadArguments copies the "country" argument into a field, and
 * loadData passes it to PresenterCamerasForCountry. The presenter is injected in setupComponent,
 * started in initPresenter and shared with a ListAdapterCamerasGroupsList, whose count fills the
 * subtitle. Picking a camera logs an analytics event and hands a ListenerExecuteCameraForName to
 * CommandCustomImpl to run. That listener is built from the name, the activity and the presenter's
 * current list.
 */
package com.oblaza.android.sectionscountry;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.executors.ListenerExecuteCameraForName;
import com.oblaza.android.sections.AbstractFragmentCamerasList;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerCamerasForCountryComponent;
import com.oblaza.cameras.di.module.CamerasForCountryModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.camerasforcountry.PresenterCamerasForCountry;
import com.oblaza.cameras.mvp.camerasforcountry.ViewCamerasForCountry;

import java.util.List;

import javax.inject.Inject;

public class FragmentCamerasAllForCountry extends AbstractFragmentCamerasList<String> implements ViewCamerasForCountry {
    private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;
    /**
     * Null until loadArguments runs; loadData sends whatever it holds, so loadArguments must come
     * first.
     */
    private String country;

    @Inject
    PresenterCamerasForCountry presenter;

    @Override
    protected void setupComponent(AppComponent applicationComponent) {
        // Passes this fragment into CamerasForCountryModule and injects presenter, which
        // initPresenter and initAdapter both read.
        DaggerCamerasForCountryComponent.builder()
            .appComponent(applicationComponent)
            .camerasForCountryModule(new CamerasForCountryModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        presenter.init();
        return presenter;
    }

    @Override
    public AbstractListAdapterCamerasMvp<String> initAdapter() {
        listAdapterCamerasGroupsList = new ListAdapterCamerasGroupsList(presenter);
        return listAdapterCamerasGroupsList;
    }

    @Override
    public void loadData() {
        // With country set to "Spain", this call is presenter.loadData("Spain").
        presenter.loadData(country);
    }

    @Override
    public void reloadCamerasData() {
        String subtitle = getString(R.string.found_results, listAdapterCamerasGroupsList.getCamerasCount());
        textViewSearchSubtitle.setText(subtitle);
    }

    @Override
    public void showCameraForName(String nameOfCamera) {
        // A null name skips both the analytics event and the navigation.
        if (nameOfCamera != null) {
            FragmentActivity activity = getActivity();

            ControlAnalytics.logEvent("showCameraInCountryGroupMain", nameOfCamera);

            List<CameraOrGroup> listCameras = presenter.getListCameras();
            // The executor gets the presenter's list as it stands at the moment of the pick.
            ListenerExecute execute = new ListenerExecuteCameraForName(nameOfCamera, activity, listCameras);
            CommandCustomImpl.showCustomOnStartStatic(activity, execute);
        }
    }

    @Override
    protected void loadArguments(Bundle savedInstanceState) {
        // Reads the key that SectionCamerasAllForCountry.createFragment stores; if the key is
        // missing, country becomes null.
        country = savedInstanceState.getString("country");
    }

    @Override
    public String getSaveId() {
        return "countryCamerasListSession";
    }
}
