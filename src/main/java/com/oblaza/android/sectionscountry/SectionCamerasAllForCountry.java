/*
 * Describes the all-cameras tab for one country. The title appends the country, and the view comes
 * from layout_group_of_cameras. Each createFragment call builds a new FragmentCamerasAllForCountry
 * whose arguments carry the country.
 */
package com.oblaza.android.sectionscountry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.common.Section;

public class SectionCamerasAllForCountry implements Section {

    private static final long serialVersionUID = -6449860060051948950L;

    private final String country;

    public SectionCamerasAllForCountry(String country) {
        this.country = country;
    }

    @Override
    public String getTitle() {
        // For "Spain" the title is "All cameras - Spain"; a null country prints as "null".
        return "All cameras - " + country;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller attaches the view.
        return inflater.inflate(R.layout.layout_group_of_cameras, container, false);
    }

    @Override
    public Fragment createFragment() {
        FragmentCamerasAllForCountry fragment = new FragmentCamerasAllForCountry();
        Bundle bundle = new Bundle();
        // This key must match the one FragmentCamerasAllForCountry.loadArguments reads.
        bundle.putString("country", country);
        fragment.setArguments(bundle);
        return fragment;
    }
}
