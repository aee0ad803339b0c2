/*
 * Opens one camera named in intent extras. After camera data loads, updateAfterLoadData passes the
 * launching intent to onNewIntent. That method reads the name, timelapse and favorites extras and
 * shows the camera whose name matches exactly, or a toast when none does.
 */
package com.vs.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.cameras.forms.ActivityShowCameras;

public class ActivityCameraForName extends ActivityShowCameras {

	private static final String HOME = "home";
	
	@Override
	public void onOblaZaCreate(final Bundle savedInstanceState) {
		
		super.onOblaZaCreate(savedInstanceState);


	}
	
	
	
	@Override
	protected void updateAfterLoadData() {
		super.updateAfterLoadData();

		onNewIntent(getIntent());
		
	}

	@Override
	protected void onNewIntent(Intent intent) {

		// A missing extras Bundle is replaced by an empty one so the defaults below apply: empty
		// name, both modes off.
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			bundle = new Bundle();
		}
		
		String cameraName = bundle.getString("camerafromlistname", "");
		boolean timelapseMode = bundle.getBoolean("camerafromlisttimelapse", false);
		boolean favoriteMode = bundle.getBoolean("camerafromlistfavorites", false);

		showCameraForName(cameraName, timelapseMode, favoriteMode);
		
	}
	
	
	private void showCameraForName(String cameraName, boolean timelapseMode, boolean favoriteMode) {

		final CameraDescription cameraDescr = getCameraForName(cameraName);
		
		if (cameraDescr != null) {
			showCameraForIntent(cameraDescr, timelapseMode, favoriteMode);
		} else {
			Toast.makeText(this, "Camera not found for: " + cameraName, Toast.LENGTH_LONG).show();
		}
	}

	
	public void showCameraForIntent(CameraDescription cameraDescr, boolean timelapseMode, boolean favoriteMode) {
		try {
			// Unlike the id-based activity, both the timelapse and favorite modes come from the
			// caller's extras.
			ControlTimelapseOnly.setTimelapseMode(timelapseMode);

			this.favoriteMode = favoriteMode;

			showCameraDisableAd(cameraDescr.getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected boolean isHandleBackButton() {
		return false;
	}
	
	public CameraDescription getCameraForName(String value) {
		// Returns null when camera data has not been loaded yet.
		if (liveImageView == null) return null;
		for (final CameraDescription cameraDescr : liveImageView.values()) {
			
			// Concatenation gives "null" for a missing name, so the comparison never dereferences
			// null.
			final String string = "" + cameraDescr.getName();
			
			if (string.equals(value)) {
				return cameraDescr;
			}
		}
		return null;

	}




}
