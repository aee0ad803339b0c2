/*
 * Dialog listing groups, titled with the choose-city string. showDialogFragment adds it over the
 * activity content with a back stack entry. The injected presenter loads the groups, and the
 * adapter built from it feeds both the grid and the subtitle count. Unlike the camera dialogs, a
 * selected name goes to the host's clickOnCameraGroup before the dialog dismisses.
 */
package com.oblaza.android.dialogs;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerGroupsDialogComponent;
import com.oblaza.cameras.di.module.GroupsDialogModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.allgroupsdialog.PresenterAllGroupsDialog;
import com.oblaza.cameras.mvp.allgroupsdialog.ViewAllGroupsDialog;

import javax.inject.Inject;

public class DialogFragmentGroups extends AbstractDialogFragmentCamerasList implements ViewAllGroupsDialog {

    @Inject
    PresenterAllGroupsDialog presenter;

    private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;

    public static void showDialogFragment(FragmentManager fragmentManager) {
        AbstractDialogFragmentCamerasList dialog = new DialogFragmentGroups();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Same transaction as the other list dialogs: added to android.R.id.content, put on the
        // back stack, and committed even if state was already saved.
        ft.add(android.R.id.content, dialog).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }


    @Override
    public void showCameraForName(String name) {
        // A null name returns early and the dialog stays open.
        if (name == null) {
            return;
        }
        ControlAnalytics.logEvent("showCameraInAll", name);

        // The host receives this name as a group, not a camera.
        cameraHolderForDialog.clickOnCameraGroup(name);
        this.dismiss();
    }


    @Override
    public void reloadCamerasData() {
        // Shows how many entries the groups adapter holds, through the found_results format.
        String text = getString(R.string.found_results, listAdapterCamerasGroupsList.getCamerasCount());
        textViewSearchSubtitle.setText(text);
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        // The presenter is already injected here, because setupComponent runs earlier in the base
        // onCreateView.
        presenter.init();
        return presenter;
    }

    @Override
    protected AbstractListAdapterCamerasMvp initAdapter() {
        listAdapterCamerasGroupsList = new ListAdapterCamerasGroupsList(presenter);
        return listAdapterCamerasGroupsList;
    }


    protected int getTitle() {
        return R.string.choose_city;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerGroupsDialogComponent.builder()
                .appComponent(appComponent)
                .groupsDialogModule(new GroupsDialogModule(this))
                .build()
                .inject(this);
    }
}
