package com.vs.android;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Fragment of the older camera sections: hands its saved state to onSaveState and gives it back
 * through onRestoreState once the activity is created. Each list keeps its state under its own
 * save id and can report and select its position.
 */
public abstract class StatedFragment extends Fragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			onRestoreState(savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		onSaveState(outState);
	}

	protected void onSaveState(Bundle outState) {
	}

	protected void onRestoreState(Bundle savedInstanceState) {
	}

	/** The key under which this list keeps its state. */
	public abstract String getSaveId();

	public abstract int getPositionInList();

	public abstract void selectPosition(int position);
}
