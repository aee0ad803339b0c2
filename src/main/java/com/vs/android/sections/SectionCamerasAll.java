/*
 * Describes the "All cameras" section. It inflates the shared cameras-group layout as its view,
 * supplies a new FragmentCamerasAll for its content, and reports that it takes part in search.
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

public class SectionCamerasAll implements Section {

	private static final long serialVersionUID = -6449860060051948950L;

	@Override
	public View createView(Fragment parentFragment, LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		// With attachToRoot set to false, the container only supplies layout params, and the
		// caller adds the view.
		return inflater.inflate(R.layout.layout_group_of_cameras, container,
				false);
	}

	@Override
	public Fragment createFragment() {
		return new FragmentCamerasAll();
	}

	@Override
	public String getTitle(Context context) {
		return "All cameras";
	}

	@Override
	public boolean isForSearch() {
		return true;
	}
}
