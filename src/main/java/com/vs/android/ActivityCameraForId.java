/*
 * Opens a single camera chosen by a web link. During creation the AppBrain and interstitial flags
 * are switched off. Once camera data is loaded, updateAfterLoadData handles the launching intent
 * and switches them back on. getWebcamId reduces a VIEW intent's URL to one of three results: a
 * camera id, "home" for the first loaded camera, or an empty string when parsing fails, which
 * shows a toast.
 */
package com.vs.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.cameras.forms.ActivityShowCameras;
import com.oblaza.android.core.adds.ControlAddAppBrainReal;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class ActivityCameraForId extends ActivityShowCameras {

	private static final String HOME = "home";
	
	@Override
	public void onOblaZaCreate(final Bundle savedInstanceState) {
		
		// Set before super so they hold through the whole load; updateAfterLoadData clears them.
		ControlAddAppBrainReal.disableForTesting = true;
		CommandCustomImpl.disableInterstitial = true;

		super.onOblaZaCreate(savedInstanceState);


	}
	
	
	
	@Override
	protected void updateAfterLoadData() {
		super.updateAfterLoadData();

		// The intent is handled only after loading because the lookup reads liveImageView.
		onNewIntent(getIntent());

		ControlAddAppBrainReal.disableForTesting = false;
		CommandCustomImpl.disableInterstitial = false;
		
	}


	@Override
	protected void onNewIntent(Intent intent) {

		final String action = intent.getAction();

		final String urlS = intent.getDataString();

		// Start from webcamera url with id
		
		if (Intent.ACTION_VIEW.equals(action)) {
			if (urlS != null) {

				String cameraId = getWebcamId(urlS);
				
				if (HOME.equals(cameraId)) {

					final List<CameraDescription> listCameras = liveImageView.values();
					if (listCameras != null && listCameras.size() > 0) {
						final CameraDescription cameraDescr = listCameras.get(0);
						showCameraForIntent(cameraDescr);
					}

				}
				
				else if (ConstMethods.isEmptyOrNull(cameraId)) {
					
					Toast.makeText(this, "Camera not found for: " + urlS, Toast.LENGTH_LONG).show();
					
				} else {
					showCameraForId(cameraId);
					
				}
				
				
			}
			
			
		}
		
		
	}
	

	
	private void showCameraForId(String campaignId) {

		final CameraDescription cameraDescr = getCameraForId(campaignId);
		
		if (cameraDescr != null) {
			showCameraForIntent(cameraDescr);
		} else {
			Toast.makeText(this, "Camera not found for: " + campaignId, Toast.LENGTH_LONG).show();
		}
	}

	
	public void showCameraForIntent(CameraDescription cameraDescr) {
		try {
			// A camera opened from a link always shows in live, non-favorite mode. Any exception
			// while showing it is printed and swallowed.
			ControlTimelapseOnly.setTimelapseMode(false);

			favoriteMode = false;
			
			showCameraDisableAd(cameraDescr.getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected boolean isHandleBackButton() {
		return false;
	}
	
	public CameraDescription getCameraForId(String value) {
		for (final CameraDescription cameraDescr : liveImageView.values()) {
			// Concatenation turns the id into text so it can be compared with the segment parsed
			// from the URL.
			final String string = "" + cameraDescr.getCameraId();
			
			
			if (string.equals(value)) {
				return cameraDescr;
			}
		}
		return null;

	}

	
	/**
	 * @param urlS
	 * @return - "" (empty String) if not found, "home" for home page
	 */
	public String getWebcamId(String urlS) {
		
		try {
			
			final int lastIndexOf = urlS.lastIndexOf("/");
			final String substr = urlS.substring(lastIndexOf + 1);
			
			// Example: the last segment "webcamera-x-123" splits into three parts and returns
			// "123". A segment with fewer than three parts throws, is caught, and yields the empty
			// string. Any other segment, even an empty one, returns "home".
			if (substr.startsWith("webcamera")) {
				final String[] split = substr.split("-");
				final String idS = split[2];
				return idS;				
			}
			else {
				return HOME;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "";
	}

}
