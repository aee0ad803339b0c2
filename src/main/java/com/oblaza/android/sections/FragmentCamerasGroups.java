/*
 * Lists camera group names on top of the shared list behaviour of AbstractFragmentCamerasList.
 * setupComponent builds a Dagger graph that fills the presenter field, and initPresenter and
 * initAdapter then hand that same presenter to the base class and to a
 * ListAdapterCamerasGroupsList, so both work from one shared state. Picking a group logs an
 * analytics event and, through CommandCustomImpl, opens ActivityCamerasForGroup with the name
 * under the "data" extra. presenter stays null until setupComponent has run, so that call must
 * come before the other two.
 */
package com.oblaza.android.sections;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.ActivityCamerasForGroup;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerGroupsComponent;
import com.oblaza.cameras.di.module.GroupsModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.groups.PresenterGroups;
import com.oblaza.cameras.mvp.groups.ViewGroups;

import javax.inject.Inject;

public class FragmentCamerasGroups extends AbstractFragmentCamerasList<String> implements ViewGroups {

    /**
     * Held with its concrete type so reloadCamerasData can read getCamerasCount; it is assigned
     * only in initAdapter and is null before that.
     */
    private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;

    @Inject
    PresenterGroups presenter;

    @Override
    protected void setupComponent(AppComponent applicationComponent) {
        // Passes this fragment into GroupsModule and injects the fields marked @Inject.
        DaggerGroupsComponent.builder()
            .appComponent(applicationComponent)
            .groupsModule(new GroupsModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected void loadArguments(Bundle bundle) {}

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
        presenter.loadData();
    }

    @Override
    public void reloadCamerasData() {
        // With 12 groups in the adapter, 12 is the argument getString formats into the subtitle.
        String subtitle = getString(R.string.found_results, listAdapterCamerasGroupsList.getCamerasCount());
        textViewSearchSubtitle.setText(subtitle);
    }

    @Override
    public void showCameraForName(String nameOfGroup) {
        if (nameOfGroup != null) {
            FragmentActivity activity = getActivity();

            ControlAnalytics.logEvent("showGroupInAllMain", nameOfGroup);

            CommandCustomImpl.showCustomOnStartStatic(activity,
                () -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", nameOfGroup);
                    // getActivity is read again inside the lambda because the lambda may run
                    // later; if the fragment has detached by then it returns null and nothing
                    // starts.
                    FragmentActivity activityInner = getActivity();
                    if (activityInner != null) {
                        Intent intent = new Intent(activityInner, ActivityCamerasForGroup.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
        }
    }

    @Override
    public String getSaveId() {
        return "groupsOfCamerasListSession";
    }
}
