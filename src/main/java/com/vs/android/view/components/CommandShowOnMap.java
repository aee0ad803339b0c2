package com.vs.android.view.components;

import com.vs.android.interfaces.OblaZaActivityDocument;

/**
 * Shows a place of a document on a map; the implementation is loaded by class name
 * (IncrPhoneButton).
 */
public interface CommandShowOnMap {

	void showOnMap(OblaZaActivityDocument activityDocument, String latitude, String longitude, String name);
}
