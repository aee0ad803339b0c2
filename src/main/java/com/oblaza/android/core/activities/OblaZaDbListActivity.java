package com.oblaza.android.core.activities;

/**
 * List activity of the older screens that works on the local database (see OblaZaDbActivity).
 */
public abstract class OblaZaDbListActivity extends OblaZaListActivity {

	@Override
	public boolean useDb() {
		return true;
	}
}
