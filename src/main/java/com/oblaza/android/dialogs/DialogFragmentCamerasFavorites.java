/*
 * Dialog listing favourite cameras, sharing the base camera list flow. Its Dagger component
 * injects a favourites presenter, which initPresenter initialises and returns, and the adapter is
 * built from it. reloadCamerasData shows the adapter's count in the subtitle. A chosen camera name
 * is logged, handed to the host's clickOnCamera and the dialog is dismissed, so the base class
 * restarts the host's camera.
 */
package com.oblaza.android.dialogs;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.adapters.ListAdapterCamerasList;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerFavoritesDialogComponent;
import com.oblaza.cameras.di.module.FavoritesDialogModule;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.favoritesdialog.PresenterFavoriteCamerasDialog;
import com.oblaza.cameras.mvp.favoritesdialog.ViewFavoriteCamerasDialog;

import javax.inject.Inject;

public class DialogFragmentCamerasFavorites extends AbstractDialogFragmentCamerasList implements ViewFavoriteCamerasDialog {

    @Inject
    PresenterFavoriteCamerasDialog presenter;

    private ListAdapterCamerasList listAdapterCamerasList;

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void showCameraForName(String name) {
        // A null name ends the call, with no logging, no host call and no dismiss.
        if (name == null) {
            return;
        }
        ControlAnalytics.logEvent("showCameraInAll", name);

        cameraHolderForDialog.clickOnCamera(name);
        this.dismiss();
    }


    @Override
    public void reloadCamerasData() {
        // The count goes through the favorites_no format string rather than found_results, so the
        // subtitle wording differs from the other camera dialogs.
        String text = getString(R.string.favorites_no, listAdapterCamerasList.getCamerasCount());
        textViewSearchSubtitle.setText(text);
    }


    @Override
    protected PresenterCamerasList initPresenter() {
        // The base class calls this after injection, so the presenter field is already filled.
        presenter.init();
        return presenter;
    }

    @Override
    protected AbstractListAdapterCamerasMvp initAdapter() {
        // Kept in a field as well so reloadCamerasData can read its camera count.
        listAdapterCamerasList = new ListAdapterCamerasList(presenter);
        return listAdapterCamerasList;
    }

    protected int getTitle() {
        return R.string.favorites;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerFavoritesDialogComponent.builder()
                .appComponent(appComponent)
                .favoritesDialogModule(new FavoritesDialogModule(this))
                .build()
                .inject(this);
    }
}
