/*
 * Loads every kind of camera listing from its DataHelperCameras and turns each result into two
 * parallel lists: CameraOrGroup entries used for searching and ItemCameraForList rows built by
 * ControlListWithAds for display. Callers pass in both lists, and each load method replaces their
 * contents in place, so a caller keeping its own list references sees the new data without
 * reassignment. Name-only results go through toListOfGroups and convertList, while results
 * carrying name and group go through toListOfCameras and convertListForAll. The lookup methods at
 * the end pass straight to the helper.
 */
package com.oblaza.cameras.mvp;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ControlListWithAds;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;

import java.util.List;

/**
 * An implementation of the model for the Cameras fragment.
 */
public class DataModelCameras {

    public DataModelCameras(DataHelperCameras dataHelper) {
        this.dataHelper = dataHelper;
    }

    /**
     * The only data source; the model keeps no other state.
     */
    private final DataHelperCameras dataHelper;

    public void loadCamerasList(List<CameraOrGroup> list,
                                List<ItemCameraForList> listItem) {
        List<CameraDescriptionNameAndGroup> cameras = dataHelper.loadCamerasList();
        // The raw Iterable cast lets the list of name-and-group descriptions be passed to
        // convertListForAll.
        List<ItemCameraForList> localListItem = ControlListWithAds.convertListForAll((Iterable) cameras);
        List<CameraOrGroup> localList = CameraOrGroup.toListOfCameras(cameras);
        // Both conversions finish before either target list is cleared, so if one throws, the
        // caller's lists keep their previous contents.
        list.clear();
        list.addAll(localList);
        listItem.clear();
        listItem.addAll(localListItem);
    }


    public void loadCamerasListForGroup(String group,
                                        List<CameraOrGroup> list, List<ItemCameraForList> listItem) {
        List<String> cameras = dataHelper.loadCamerasListForGroup(group);
        List<ItemCameraForList> localListItem = ControlListWithAds.convertList(cameras);
        // Camera names for a group are plain strings, so they take the same toListOfGroups path as
        // country and group names.
        List<CameraOrGroup> localList = CameraOrGroup.toListOfGroups(cameras);
        list.clear();
        list.addAll(localList);
        listItem.clear();
        listItem.addAll(localListItem);
    }

    public void loadCamerasListForCountry(String country,
                                          List<CameraOrGroup> list, List<ItemCameraForList> listItem) {
        List<String> cameras = dataHelper.loadCamerasListForCountry(country);
        List<ItemCameraForList> localListItem = ControlListWithAds.convertList(cameras);
        List<CameraOrGroup> localList = CameraOrGroup.toListOfGroups(cameras);
        list.clear();
        list.addAll(localList);
        listItem.clear();
        listItem.addAll(localListItem);
    }

    /**
     * Timelapse loads follow the all-cameras path, since the helper returns name-and-group
     * descriptions for them.
     */
    public void loadCamerasListTimelapse(List<CameraOrGroup> list,
                                         List<ItemCameraForList> listItem) {
        List<CameraDescriptionNameAndGroup> cameras = dataHelper.loadCamerasListTimelapse();
        List<ItemCameraForList> localListItem = ControlListWithAds.convertListForAll((Iterable) cameras);
        List<CameraOrGroup> localList = CameraOrGroup.toListOfCameras(cameras);
        list.clear();
        list.addAll(localList);
        listItem.clear();
        listItem.addAll(localListItem);
    }

    public void loadCamerasListTimelapseForCountry(String country,
                                                   List<CameraOrGroup> list, List<ItemCameraForList> listItem) {
        List<CameraDescriptionNameAndGroup> cameras
                = dataHelper.loadCamerasListTimelapseForCountry(country);
        List<ItemCameraForList> localListItem = ControlListWithAds.convertListForAll((Iterable) cameras);
        List<CameraOrGroup> localList = CameraOrGroup.toListOfCameras(cameras);
        list.clear();
        list.addAll(localList);
        listItem.clear();
        listItem.addAll(localListItem);
    }

    public void loadCountriesList(List<CameraOrGroup> list,
                                  List<ItemCameraForList> listItem) {
        List<String> cameras = dataHelper.loadCountriesList();
        // Country names go through the same conversion as camera names.
        List<ItemCameraForList> localListItem = ControlListWithAds.convertList(cameras);
        List<CameraOrGroup> localList = CameraOrGroup.toListOfGroups(cameras);
        list.clear();
        list.addAll(localList);
        listItem.clear();
        listItem.addAll(localListItem);
    }

    public void loadGroupsList(List<CameraOrGroup> list,
                               List<ItemCameraForList> listItem) {
        List<String> cameras = dataHelper.loadGroupsList();
        List<ItemCameraForList> localListItem = ControlListWithAds.convertList(cameras);
        List<CameraOrGroup> localList = CameraOrGroup.toListOfGroups(cameras);
        list.clear();
        list.addAll(localList);
        listItem.clear();
        listItem.addAll(localListItem);
    }

    public void loadGroupsList(String country,
                               List<CameraOrGroup> list, List<ItemCameraForList> listItem) {
        List<String> cameras =
                dataHelper.loadGroupsList(country);
        List<ItemCameraForList> localListItem = ControlListWithAds.convertList(cameras);
        List<CameraOrGroup> localList = CameraOrGroup.toListOfGroups(cameras);
        list.clear();
        list.addAll(localList);
        listItem.clear();
        listItem.addAll(localListItem);
    }

    public void loadFavoriteCamerasList(List<CameraOrGroup> list,
                                        List<ItemCameraForList> listItem) {
        // Favourite names arrive already resolved and filtered by the helper, so this method only
        // converts them.
        List<String> cameras = dataHelper.loadFavoriteCamerasList();
        List<ItemCameraForList> localListItem = ControlListWithAds.convertList(cameras);
        List<CameraOrGroup> localList = CameraOrGroup.toListOfGroups(cameras);
        list.clear();
        list.addAll(localList);
        listItem.clear();
        listItem.addAll(localListItem);
    }

    public CameraDescription getCameraForName(String text) {
        return dataHelper.getCameraForName(text);
    }

    public String getFirstCameraForGroup(String group) {
        return dataHelper.getFirstCameraForGroup(group);
    }

    public String getFirstCameraForCountry(String country) {
        return dataHelper.getFirstCameraForCountry(country);
    }
}
