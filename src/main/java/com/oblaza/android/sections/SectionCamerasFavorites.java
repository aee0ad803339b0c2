/*
 * Describes the favorites tab: its fixed title, a view inflated from layout_group_of_cameras, and
 * a new FragmentCamerasFavorites for each createFragment call.
 */
package com.oblaza.android.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.common.Section;

public class SectionCamerasFavorites implements Section {

	private static final long serialVersionUID = -6449860060051948950L;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false, so container only supplies layout parameters and the caller
		// attaches the view.
		return inflater.inflate(R.layout.layout_group_of_cameras, container, false);
	}

	@Override
	public Fragment createFragment() {
		return new FragmentCamerasFavorites();
	}

	@Override
	public String getTitle() {
		return "Favorites";
	}
}
