/*
 * Holds the state behind the camera list screen: the busy flag, the selected position, the
 * currently shown lists and a saved copy of the last full load. Each load fills the shown lists
 * through DataModelCameras and then snapshots them into the full lists. searchFilter rebuilds the
 * shown lists from that snapshot and reloadCamerasList restores them, so searching never needs a
 * new load. The CameraOrGroup list drives matching, while the ItemCameraForList list drives the
 * row count and lookup by position.
 */
package com.oblaza.cameras.mvp;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.cameras.dialogs.ControlListWithAds;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An implementation of the model for the Camera List fragment.
 */
public class DataModelCamerasList {

    public DataModelCamerasList(DataModelCameras dataModelCameras) {
        this.dataModelCameras = dataModelCameras;
    }

    private final DataModelCameras dataModelCameras;

    /**
     * Stored here for the presenter, which passes it into each bound row.
     */
    private boolean busy;

    /**
     * Nullable, so having no position stays distinct from position zero.
     */
    private Integer position;
    private List<CameraOrGroup> listCameras = ControlObjects.createListGeneric();
    private List<ItemCameraForList> listItemCamera = ControlObjects.createListGeneric();

    /**
     * The full lists are final and change only through copyToAll; the shown lists may be replaced
     * by new objects during search and reload.
     */
    private final List<CameraOrGroup> listCamerasAll =
            ControlObjects.createListGeneric();
    private final List<ItemCameraForList> listItemCameraAll =
            ControlObjects.createListGeneric();


    public final boolean isBusy() {
        return busy;
    }

    public final void setBusy(boolean value) {
        busy = value;
    }

    public final Integer getPosition() {
        return position;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Copies element references, so the full lists stay intact when the shown lists are later
     * cleared or replaced.
     */
    private void copyToAll() {
        listCamerasAll.clear();
        listCamerasAll.addAll(listCameras);
        listItemCameraAll.clear();
        listItemCameraAll.addAll(listItemCamera);
    }

    public void loadCamerasListTimelapse() {
        dataModelCameras.loadCamerasListTimelapse(listCameras, listItemCamera);
        copyToAll();
    }

    public void loadCamerasListForCountry() {
        // List of all cameras.
        dataModelCameras.loadCamerasList(listCameras, listItemCamera);
        copyToAll();
    }

    public void loadCamerasListForCountry(String country) {
        // List of cameras for country.
        dataModelCameras.loadCamerasListForCountry(country, listCameras, listItemCamera);
        copyToAll();
    }

    public void loadCamerasListForGroup(String group) {
        dataModelCameras.loadCamerasListForGroup(group, listCameras, listItemCamera);
        copyToAll();
    }

    public void loadCamerasListTimelapseForCountry(String country) {
        dataModelCameras.loadCamerasListTimelapseForCountry(country,
                listCameras, listItemCamera);
        copyToAll();
    }

    public void loadCountriesList() {
        dataModelCameras.loadCountriesList(listCameras, listItemCamera);
        copyToAll();
    }

    public void loadGroupsList() {
        dataModelCameras.loadGroupsList(listCameras, listItemCamera);
        copyToAll();
    }

    public void loadGroupsList(String country) {
        dataModelCameras.loadGroupsList(country, listCameras, listItemCamera);
        copyToAll();
    }

    public int getListCamerasSize() {
        // Counts display rows, not search entries, so after a filter it reflects the rebuilt row
        // list.
        return listItemCamera.size();
    }

    public List<CameraOrGroup> getListCameras() {
        return listCameras;
    }

    public ItemCameraForList getCamera(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current row list.
        return listItemCamera.get(position);
    }

    public String getFirstCameraForGroup(String group) {
        return dataModelCameras.getFirstCameraForGroup(group);
    }

    public String getFirstCameraForCountry(String country) {
        return dataModelCameras.getFirstCameraForCountry(country);
    }

    public CameraDescription getCameraForName(String text) {
        return dataModelCameras.getCameraForName(text);
    }

    /**
     * Static, so the last search text is shared by every instance; StringBuffer.append writes
     * "null" when given null text.
     */
    private static final StringBuffer searchStringLast = new StringBuffer();

    public void setSearchString(String newText) {
        searchStringLast.setLength(0);
        searchStringLast.append(newText);
    }

    public void reloadCamerasList() {
        // Copies, so that a later load does not clear the full lists through an alias.
        listCameras = ControlObjects.createListGeneric();
        listCameras.addAll(listCamerasAll);
        listItemCamera = ControlObjects.createListGeneric();
        listItemCamera.addAll(listItemCameraAll);
    }

    public void searchFilter(String newText) {
        Locale locale = Locale.getDefault();
        // The text is trimmed and lower-cased in the default locale; null text throws here, and
        // the presenter catches it.
        String textClean = newText.trim().toLowerCase(locale);
        // Split search text into words.
        List<String> words = ControlObjects.createListGeneric();
        // Words are runs of \w characters (ASCII letters, digits and underscore by default), so
        // "Dublin, O'Connell" gives dublin, o and connell.
        Pattern p = Pattern.compile("\\w+");
        Matcher m = p.matcher(textClean);
        while (m.find()) {
            String s2 = m.group();
            words.add(s2);
        }

        List<CameraOrGroup> list = ControlObjects.createListGeneric();
        // Filtering always starts from the full list, so a later search never depends on an
        // earlier filter.
        for (CameraOrGroup item : listCamerasAll) {
            boolean isContains = contains(words, item);
            if (isContains) {
                list.add(item);
            }
        }
        // Assigning new lists leaves the full lists untouched for the next search.
        listCameras = list;
        // Rebuild the displayed items from the filtered cameras
        listItemCamera = ControlListWithAds.convertListForAll(listCameras);
    }

    /**
     * An item matches when its search string, compared as is, contains every word as a substring
     * in any order; e.g. words bay and dub match "dublin bay", and an empty word list matches
     * every non-null item.
     */
    private boolean contains(Iterable<String> words, CameraOrGroup item) {
        if (item == null) {
            return false;
        }
        if (words == null) {
            return true;
        }
        boolean result = true;
        for (String word : words) {
            String lower = item.getSearchString();
            if (!lower.contains(word)) {
                result = false;
                break;
            }
        }
        return result;
    }

    public void loadFavoriteCamerasList() {
        dataModelCameras.loadFavoriteCamerasList(listCameras, listItemCamera);
        copyToAll();
    }
}
