/*
 * Describes the "Favorites" section. It inflates the same cameras-group layout as the other
 * sections, returns a new FragmentCamerasFavorites on each call, and marks itself as searchable.
 */
package com.vs.android.sections;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vs.android.cameras.R;
import com.vs.android.common.Section;

public class SectionCamerasFavorites implements Section {

	private static final long serialVersionUID = -6449860060051948950L;

	@Override
	public View createView(Fragment parentFragment, LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		// With attachToRoot set to false, the caller is responsible for adding the returned view.
		return inflater.inflate(R.layout.layout_group_of_cameras, container,
				false);
	}

	@Override
	public Fragment createFragment() {
		return new FragmentCamerasFavorites();
	}

	
	@Override
	public String getTitle(Context context) {
		// A fixed English title, returned without reading the context.
		return "Favorites";
	}

	@Override
	public boolean isForSearch() {
		return true;
	}
}
