/*
 * Dialog listing all cameras, built on the base camera list dialog. setupComponent builds a Dagger
 * component with this fragment as the view and injects the presenter, which initPresenter
 * initialises and returns to the base class. The adapter is created from that same presenter, and
 * reloadCamerasData writes the adapter's camera count into the subtitle. Picking a camera logs an
 * analytics event, passes the name to the host and dismisses, which makes the base class restart
 * the host's camera.
 */
package com.oblaza.android.dialogs;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.adapters.ListAdapterCamerasList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerAllCamerasDialogComponent;
import com.oblaza.cameras.di.module.AllCamerasDialogModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.allcamerasdialog.PresenterAllCamerasDialog;
import com.oblaza.cameras.mvp.allcamerasdialog.ViewAllCamerasDialog;

import javax.inject.Inject;

public class DialogFragmentCamerasAll extends AbstractDialogFragmentCamerasList implements ViewAllCamerasDialog {

    @Inject
    PresenterAllCamerasDialog presenter;

    private ListAdapterCamerasList listAdapterCamerasList;

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void showCameraForName(String name) {
        // A null name is ignored: no event, no host call, and the dialog stays open.
        if (name == null) {
            return;
        }
        ControlAnalytics.logEvent("showCameraInAll", name);

        cameraHolderForDialog.clickOnCamera(name);
        this.dismiss();
    }


    @Override
    public void reloadCamerasData() {
        // The count fills the found_results format string, so a count of 12 yields that text with
        // 12 in it.
        String text = getString(R.string.found_results, listAdapterCamerasList.getCamerasCount());
        textViewSearchSubtitle.setText(text);
    }


    @Override
    protected PresenterCamerasList initPresenter() {
        // Safe to use here because the base class calls initPresenter only after setupComponent
        // has injected the field.
        presenter.init();
        return presenter;
    }

    @Override
    protected AbstractListAdapterCamerasMvp initAdapter() {
        listAdapterCamerasList = new ListAdapterCamerasList(presenter);
        return listAdapterCamerasList;
    }

    @Override
    protected int getTitle() {
        return R.string.choose_camera;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerAllCamerasDialogComponent.builder()
                .appComponent(appComponent)
                .allCamerasDialogModule(new AllCamerasDialogModule(this))
                .build()
                .inject(this);
    }
}
