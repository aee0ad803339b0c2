/*
 * Declares the camera catalogue lookups the cameras model depends on: lists of cameras, countries,
 * groups and favourites, plus single lookups by name and the first camera of a group or country.
 */
package com.oblaza.cameras.mvp;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;

import java.util.List;

/**
 * An abstract interface between the model and the services it depends on.
 */
public interface DataHelperCameras {
    List<CameraDescriptionNameAndGroup> loadCamerasList();

    /**
     * Country and group camera lists come back as plain names, while the all-camera and timelapse
     * lists carry name-and-group descriptions.
     */
    List<String> loadCamerasListForCountry(String country);

    List<String> loadCamerasListForGroup(String group);

    List<CameraDescriptionNameAndGroup> loadCamerasListTimelapse();

    List<CameraDescriptionNameAndGroup> loadCamerasListTimelapseForCountry(String country);

    List<String> loadCountriesList();

    List<String> loadGroupsList();

    List<String> loadGroupsList(String country);

    List<String> loadFavoriteCamerasList();

    CameraDescription getCameraForName(String text);

    String getFirstCameraForGroup(String group);

    String getFirstCameraForCountry(String country);

}
