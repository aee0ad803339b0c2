/*
 * Connects a SearchView to a camera-list presenter. initSearch installs a SearchQueryTextListener
 * built around this object, then asks the view to reload its camera data. From then on each query
 * the listener passes on reaches searchFilter, which hands the text unchanged to the presenter.
 */
package com.oblaza.android.common;

import android.widget.SearchView;

import com.oblaza.cameras.mvp.PresenterCamerasList;

public class ControlSearchDialogAllForSection<T> implements SearchFilter {

    private final PresenterCamerasList presenterCamerasList;

    private final ViewListOfSearchableCameras viewListOfSearchableCameras;

    private final SearchView searchView;


    public ControlSearchDialogAllForSection(PresenterCamerasList presenterCamerasList, ViewListOfSearchableCameras viewListOfSearchableCameras, SearchView searchView) {
        this.viewListOfSearchableCameras = viewListOfSearchableCameras;

        this.presenterCamerasList = presenterCamerasList;

        this.searchView = searchView;
    }


    public void initSearch() {

        this.searchView.setOnQueryTextListener(
                new SearchQueryTextListener(this));


        this.viewListOfSearchableCameras.reloadCamerasData();

    }

    @Override
    public void searchFilter(String newText) {
        this.presenterCamerasList.searchFilter(newText);
    }
}
