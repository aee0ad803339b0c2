package com.oblaza.android.cameras.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An entry of a camera list: a camera (name and group) or a group or country (name only).
 * Serializable, since ControlNavigation stores the list in the preferences.
 */
public class CameraOrGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    private final String group;

    public CameraOrGroup(String name, String group) {
        this.name = name;
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Name and group in lower case, where every word of a search must appear.
     */
    public String getSearchString() {
        String text = group == null ? name : name + " " + group;
        return text.toLowerCase(Locale.getDefault());
    }

    public static List<CameraOrGroup> toListOfCameras(List<CameraDescriptionNameAndGroup> cameras) {
        return new ArrayList<>(cameras);
    }

    public static List<CameraOrGroup> toListOfGroups(List<String> names) {
        List<CameraOrGroup> list = new ArrayList<>();
        for (String name : names) {
            list.add(new CameraOrGroup(name, null));
        }
        return list;
    }
}
