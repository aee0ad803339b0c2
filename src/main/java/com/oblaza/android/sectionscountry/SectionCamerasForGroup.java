/*
 * Describes the cameras tab for one group. The title appends the group name, and the view comes
 * from layout_group_of_cameras. Each createFragment call builds a new FragmentCamerasAllForGroup
 * whose arguments carry that name.
 */
package com.oblaza.android.sectionscountry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.common.Section;
import com.oblaza.android.sections.FragmentCamerasAllForGroup;

public class SectionCamerasForGroup implements Section {

    private static final long serialVersionUID = -6449860060051948950L;

    private final String group;

    public SectionCamerasForGroup(String group) {
        this.group = group;
    }

    @Override
    public String getTitle() {
        // For a group named "Coast" the title is "Cameras - Coast"; a null group prints as "null".
        return "Cameras" + " - " + group;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller attaches the view.
        return inflater.inflate(R.layout.layout_group_of_cameras, container, false);
    }

    @Override
    public Fragment createFragment() {
        FragmentCamerasAllForGroup fragment = new FragmentCamerasAllForGroup();
        Bundle bundle = new Bundle();
        // Stored under the "group" key, unlike the country sections, which use "country".
        bundle.putString("group", group);
        fragment.setArguments(bundle);
        return fragment;
    }
}
