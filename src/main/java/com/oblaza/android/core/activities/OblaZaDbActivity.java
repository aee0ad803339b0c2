package com.oblaza.android.core.activities;

/**
 * Base activity of the older screens that work on the local database: the data object opens the
 * helper on create and resume and closes it on pause and destroy.
 */
public abstract class OblaZaDbActivity extends OblaZaActivity {

	@Override
	public boolean useDb() {
		return true;
	}
}
