/*
 * Base dialog fragment showing a searchable grid of cameras or groups, leaving injection,
 * presenter, adapter, data loading and title to subclasses. onCreateView fixes the order: inject
 * through setupComponent, inflate and bind the views, build the presenter and then the adapter,
 * set the adapter on the grid, load data, wire search and restore the presenter's saved position.
 * The host context must implement CameraHolderForDialog; onAttach stores it and onDismiss asks it
 * to start the camera again. Busy state and change notifications from the view interfaces go to
 * the adapter, and grid item clicks go to the presenter.
 */
package com.oblaza.android.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.cameras.adapters.AbstractListAdapterCamerasMvp;
import com.oblaza.android.cameras.adapters.ListAdapterCamerasHolder;
import com.oblaza.android.cameras.dialogs.CameraHolderForDialog;
import com.oblaza.android.common.ControlSearchDialogAllForSection;
import com.oblaza.android.common.ViewListOfSearchableCameras;
import com.oblaza.android.compatibility.ControlScroll;
import com.oblaza.android.core.MainApplication;
import com.oblaza.android.sections.BusyOnScrollListener;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.mvp.PresenterCamerasList;
import com.oblaza.cameras.mvp.ViewCamerasList;

public abstract class AbstractDialogFragmentCamerasList<T> extends DialogFragment implements
        ViewCamerasList, ViewListOfSearchableCameras, ListAdapterCamerasHolder {

    private PresenterCamerasList presenterCamerasList;

    @BindView(R.id.searchViewCameras)
    SearchView searchView;
    @BindView(R.id.GridViewAppCameras)
    GridView gridView;
    @BindView(R.id.TextViewSearchFilterSubtitle)
    protected TextView textViewSearchSubtitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Unbinder unbinder;

    private AbstractListAdapterCamerasMvp<T> listAdapterCameras;

    CameraHolderForDialog cameraHolderForDialog;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismiss, including the ones subclasses trigger after a selection, and
        // relies on onAttach having stored the host.
        cameraHolderForDialog.startCameraAgain();
    }

    @Override
    public final void init() {
        ControlScroll.disableOverScroll(gridView);
        // The scroll listener receives this fragment as holder, whose isBusy and setBusy forward
        // to the adapter.
        gridView.setOnScrollListener(new BusyOnScrollListener<>(this));
    }

    @Override
    public void notifyDataSetChanged() {
        listAdapterCameras.notifyDataSetChanged();
    }

    @Override
    public boolean isBusy() {
        return listAdapterCameras.isBusy();
    }

    @Override
    public void setBusy(boolean busy) {
        listAdapterCameras.setBusy(busy);
    }

    @Override
    public final void notifyCameraListChanged() {
        listAdapterCameras.notifyDataSetChanged();
    }

    @Override
    public final void selectFirstItemInList() {
        try {
            // Jumps to the first item; any exception is printed and ignored so the dialog stays
            // usable.
            gridView.setSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnItemClick(R.id.GridViewAppCameras)
    @Override
    public final void selectCameraInList(int position) {
        // The grid position from the click binding is handed to the presenter unchanged; mapping
        // it to an item is the presenter's job.
        presenterCamerasList.clickOnItem(position);
    }

    protected abstract int getTitle();

    protected abstract void setupComponent(AppComponent appComponent);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup2, Bundle bundle2) {

        Context context = getContext();
        // Injection happens only with a context; otherwise the injected presenter that subclasses
        // use in initPresenter stays unset.
        if (context != null) {
            AppComponent appComponent = MainApplication.get(context).component();
            setupComponent(appComponent);
        }

        View layout = layoutInflater.inflate(R.layout.layout_group_of_cameras_dialog, viewGroup2, false);

        // Must come before any use of searchView, gridView, textViewSearchSubtitle or toolbar; the
        // Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, layout);

        // Presenter first, because the subclasses build their adapter from their injected
        // presenter.
        presenterCamerasList = initPresenter();
        listAdapterCameras = initAdapter();

        gridView.setAdapter(listAdapterCameras);

        // Loading starts only after the grid already has its adapter.
        loadData();

        textViewSearchSubtitle.setVisibility(View.VISIBLE);
        new ControlSearchDialogAllForSection<>(this.presenterCamerasList, this, searchView).initSearch();

        // Restores the position the presenter reports, after data and search are set up.
        selectPosition();

        toolbar.setTitle(getTitle());

        return layout;
    }

    protected abstract PresenterCamerasList initPresenter();

    protected abstract AbstractListAdapterCamerasMvp<T> initAdapter();

    protected abstract void loadData();

    private void selectPosition() {
        if (gridView == null) {
            return;
        }
        Integer position = presenterCamerasList.getPosition();
        // Null means the presenter has no saved position, and the grid stays where it is.
        if (position == null) {
            return;
        }
        try {
            gridView.setSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never reached the bind step.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement CameraHolderForDialog fails at once, with a message
            // naming the context.
            this.cameraHolderForDialog = (CameraHolderForDialog) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context
                    + " must implement CameraHolderForDialog");
        }
    }
}
