/*
 * Lists the camera groups of one country. loadArguments copies the "country" value, and loadData
 * passes it to PresenterGroupsForCountry. A ListAdapterCamerasGroupsList built on the same
 * injected presenter shows the result and supplies the subtitle count. Picking a group logs an
 * analytics event and, via CommandCustomImpl, opens ActivityCamerasForGroup with the group name
 * under the "data" extra, the same key FragmentCamerasGroups uses. setupComponent must run before
 * initPresenter and initAdapter, which both read presenter.
 */
package com.oblaza.android.sectionscountry;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.ActivityCamerasForGroup;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.sections.AbstractFragmentCamerasList;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerGroupsForCountryComponent;
import com.oblaza.cameras.di.module.GroupsForCountryModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountry;
import com.oblaza.cameras.mvp.groupscountry.ViewGroupsForCountry;

import javax.inject.Inject;

public class FragmentCamerasGroupsForCountry extends AbstractFragmentCamerasList<String> implements ViewGroupsForCountry {

    private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;
    /**
     * Set by loadArguments and read by loadData, so it is still null if loading happens first.
     */
    private String country;

    @Inject
    PresenterGroupsForCountry presenter;

    @Override
    protected void setupComponent(AppComponent applicationComponent) {
        // Passes this fragment into GroupsForCountryModule and fills presenter.
        DaggerGroupsForCountryComponent.builder()
            .appComponent(applicationComponent)
            .groupsForCountryModule(new GroupsForCountryModule(this))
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
    public void showCameraForName(String nameOfGroup) {
        // A null name skips both the analytics event and the navigation.
        if (nameOfGroup != null) {
            FragmentActivity activity = getActivity();

            ControlAnalytics.logEvent("showGroupInAllMain", nameOfGroup);

            // The navigation is deferred in a ListenerExecute, and CommandCustomImpl receives it
            // together with the activity captured just above.
            ListenerExecute execute = () -> {
                Bundle bundle = new Bundle();
                bundle.putString("data", nameOfGroup);
                // The activity is fetched again when the listener runs; if the fragment has
                // detached by then, getActivity returns null and no activity starts.
                FragmentActivity activityInner = getActivity();
                if (activityInner != null) {
                    Intent intent = new Intent(activityInner, ActivityCamerasForGroup.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            CommandCustomImpl.showCustomOnStartStatic(activity, execute);
        }
    }

    @Override
    protected void loadArguments(Bundle savedInstanceState) {
        // Reads the key that SectionCamerasGroupsForCountry.createFragment stores; if it is
        // absent, country becomes null.
        country = savedInstanceState.getString("country");
    }

    @Override
    public String getSaveId() {
        return "countryGroupsOfCamerasListSession";
    }
}
