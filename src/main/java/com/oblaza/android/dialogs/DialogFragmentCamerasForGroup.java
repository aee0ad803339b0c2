/*
 * Dialog listing the cameras of the host's current camera's city. showDialogFragment adds a new
 * instance as a regular fragment over the activity content, on the back stack. loadData asks the
 * host for its current camera's city and passes it to the injected presenter, and
 * reloadCamerasData shows the adapter's count. A chosen camera name is logged, sent to the host's
 * clickOnCamera and the dialog dismisses itself.
 */
package com.oblaza.android.dialogs;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.adapters.ListAdapterCamerasGroupsList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerCamerasForGroupDialogComponent;
import com.oblaza.cameras.di.module.CamerasForGroupDialogModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.camerasforgroupdialog.PresenterCamerasForGroupDialog;
import com.oblaza.cameras.mvp.camerasforgroupdialog.ViewCamerasForGroupDialog;

import javax.inject.Inject;

public class DialogFragmentCamerasForGroup extends AbstractDialogFragmentCamerasList implements ViewCamerasForGroupDialog {

    @Inject
    PresenterCamerasForGroupDialog presenter;
    private ListAdapterCamerasGroupsList listAdapterCamerasGroupsList;

    public static void showDialogFragment(FragmentManager fragmentManager) {
        AbstractDialogFragmentCamerasList dialog = new DialogFragmentCamerasForGroup();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Added as an ordinary fragment into android.R.id.content rather than shown as a floating
        // dialog; the back stack entry lets Back remove it, and commitAllowingStateLoss lets the
        // commit go through even after the activity saved its state.
        ft.add(android.R.id.content, dialog).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void loadData() {
        // Needs the host stored by onAttach and a current camera; the city string is passed to the
        // presenter as is.
        String city = cameraHolderForDialog.getCurrentCamera().getCity();
        presenter.loadData(city);
    }


    @Override
    public void showCameraForName(String name) {
        // Null names are dropped without logging or dismissing.
        if (name == null) {
            return;
        }
        ControlAnalytics.logEvent("showCameraInAll", name);
        cameraHolderForDialog.clickOnCamera(name);
        this.dismiss();
    }


    @Override
    public void reloadCamerasData() {
        // The groups adapter supplies the count for the found_results text.
        String text = getString(R.string.found_results, listAdapterCamerasGroupsList.getCamerasCount());
        textViewSearchSubtitle.setText(text);
    }

    @Override
    protected PresenterCamerasList initPresenter() {
        // Called from the base onCreateView after injection, before the adapter is built.
        presenter.init();
        return presenter;
    }

    @Override
    protected AbstractListAdapterCamerasMvp initAdapter() {
        listAdapterCamerasGroupsList = new ListAdapterCamerasGroupsList(presenter);
        // The same presenter backs the adapter, so list rows and clicks share its data.
        return listAdapterCamerasGroupsList;
    }

    protected int getTitle() {
        return R.string.choose_camera;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerCamerasForGroupDialogComponent.builder()
                .appComponent(appComponent)
                .camerasForGroupDialogModule(new CamerasForGroupDialogModule(this))
                .build()
                .inject(this);
    }
}
