/*
 * Describes the "Countries" section. It uses the shared cameras-group layout as its view, creates
 * a fresh FragmentCamerasCountries on each call, and takes part in search.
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

public class SectionCamerasCountries implements Section {

	private static final long serialVersionUID = -6449860060051948950L;

	@Override
	public View createView(Fragment parentFragment, LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		// The view is not attached to the container here. The container only provides layout
		// params.
		return inflater.inflate(R.layout.layout_group_of_cameras, container, false);
	}

	@Override
	public Fragment createFragment() {
		return new FragmentCamerasCountries();
	}

	@Override
	public String getTitle(Context context) {
		// A fixed English title. The context argument is not used.
		return "Countries";
	}

	@Override
	public boolean isForSearch() {
		return true;
	}
}
