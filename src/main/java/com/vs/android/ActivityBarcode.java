/*
 * Activity with no setup of its own: both its create hook and its menu-action hook are empty.
 */
package com.vs.android;

import android.os.Bundle;

import com.oblaza.android.core.activities.OblaZaActivity;

public class ActivityBarcode extends OblaZaActivity {

	@Override
	public void onOblaZaCreate(final Bundle savedInstanceState) {
	}

	@Override
	public void addMenuActions() {
	}

}
