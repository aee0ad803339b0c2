/*
 * Supplies camera, country, group and favourite lists by delegating to the shared camera list
 * object obtained when the helper is created. Most methods pass their argument straight through
 * and return the result unchanged. Only the favourites lookup does its own work: it combines
 * stored favourites, read through the Android context, with camera lookups by id.
 */
package com.oblaza.cameras.mvp;

import android.content.Context;

import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.comp.ControlCamerasList;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.android.documents.ControlFavoritesByTypesAndParams;
import com.oblaza.android.documents.Favorite;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.library.util.ControlConvert;

import java.util.List;

/**
 * Implementation of the interface between the model and the services it depends on.
 */
public class DataHelperCamerasImpl implements DataHelperCameras {

    public DataHelperCamerasImpl(Context context) {
        this.context = context;
    }

    /**
     * The context is used only to read stored favourites.
     */
    private final Context context;

    /**
     * Fetched once per helper, when the instance is created; the delegating methods read from it.
     */
    private final ControlCamerasList controlCamerasList =
            ControlCamerasListAndroid.getControlCamerasList();

    @Override
    public List<CameraDescriptionNameAndGroup> loadCamerasList() {
        return controlCamerasList.getListCamerasAllForDialog();
    }

    @Override
    public List<String> loadCamerasListForCountry(String country) {
        List<String> cameras = controlCamerasList.getListCamerasForDialogForCountry(country);
        return cameras;
    }

    @Override
    public List<String> loadCamerasListForGroup(String group) {
        List<String> cameras = controlCamerasList.getListCamerasForDialogForGroup(group);
        return cameras;
    }

    @Override
    public List<CameraDescriptionNameAndGroup> loadCamerasListTimelapse() {
        return controlCamerasList.getListTimelapseCamerasAllForDialog();
    }

    @Override
    public List<CameraDescriptionNameAndGroup> loadCamerasListTimelapseForCountry(String country) {
        return controlCamerasList.getListTimelapseCamerasAllForDialogForCountry(country);
    }

    @Override
    public List<String> loadCountriesList() {
        List<String> cameras = controlCamerasList.getListCountries();
        return cameras;
    }

    @Override
    public List<String> loadGroupsList() {
        // Groups here are the cities the camera list reports, so this returns city names.
        List<String> cameras = controlCamerasList.getListCities();
        return cameras;
    }

    @Override
    public List<String> loadGroupsList(String country) {
        List<String> cameras =
                controlCamerasList.getListCitiesForCountry(country);
        return cameras;
    }

    @Override
    public CameraDescription getCameraForName(String text) {
        return controlCamerasList.getCameraForName(text);
    }

    @Override
    public String getFirstCameraForGroup(String group) {
        return controlCamerasList.getFirstCameraForGroup(group);
    }

    @Override
    public String getFirstCameraForCountry(String country) {
        return controlCamerasList.getFirstCameraForCountry(country);
    }


    @Override
    public List<String> loadFavoriteCamerasList() {
        // The favourites lookup fetches the camera list again at call time rather than using the
        // field.
        ControlCamerasList controlCamerasList =
                ControlCamerasListAndroid.getControlCamerasList();
        // Starts empty, so the result is an empty list, never null, when there are no stored
        // favourites or none match.
        List<String> listCameras = ControlObjects.createListGeneric();
        List<Favorite> listFavorites =
                ControlFavoritesByTypesAndParams.getListFavoritesByType(context);
        if (listFavorites != null) {
            for (Favorite favorite : listFavorites) {
                // Only favourites whose col20 equals "activity" count; the constant comes first so
                // a null col20 simply fails the test.
                if ("activity".equals(favorite.getCol20())) {
                    String col1 = favorite.getCol1();
                    if (col1 != null) {
                        // col1 holds the camera id as text, e.g. "42" becomes 42L and is looked up
                        // by id; a null conversion result or an unknown id skips the favourite.
                        Long camId = ControlConvert.toLong(col1);
                        if (camId != null) {
                            CameraDescription camera = controlCamerasList.getCameraForId(camId);
                            if (camera != null) {
                                // The camera's name, not its description, is collected, matching
                                // the other name lists.
                                listCameras.add(camera.getName());
                            }
                        }
                    }
                }
            }
        }
        return listCameras;
    }
}
