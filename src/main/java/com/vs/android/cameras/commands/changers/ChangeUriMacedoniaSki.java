/*
 * Chooses one of five camera image paths on a ski site according to the id=1 to id=5 marker in the
 * URI. It fetches the page as UTF-8 and captures the text between a fixed path fragment and the
 * next single quote, then appends that tail to the site root plus the same fragment. An exception,
 * an unusable capture or a URI with no id marker yields the placeholder image URI.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriMacedoniaSki extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		try {
			String data = getHtmlDataUtf(cameraUri, client, referer);
			// contains is a substring test, so id=1 also matches id=10 or id=15; the branches are
			// checked in order from 1 to 5, and the first match wins.
			if(cameraUri.contains("id=1")) {
				String uriCamera = getImageFromPattern(data, "(/SapkaScardus)([^']*)(')");
				// A capture ending in ".." is treated as having no usable image, as is a page without the name.
				if(uriCamera.endsWith("..") || isNotFoundImage(uriCamera)) {
					return "http://www.camera-images.example/visionimages/noimagefound.png";
				} else {
					return "http://skimacedonia.mk/SapkaScardus" + uriCamera;
				}
			} else if (cameraUri.contains("id=2")) {
				String uriCamera = getImageFromPattern(data, "(/SapkaSnowPatrolLodge)([^']*)(')");
				if(uriCamera.endsWith("..") || isNotFoundImage(uriCamera)) {
					return "http://www.camera-images.example/visionimages/noimagefound.png";
				} else {
					return "http://skimacedonia.mk/SapkaSnowPatrolLodge" + uriCamera;
				}
			} else if (cameraUri.contains("id=3")) {
				String uriCamera = getImageFromPattern(data, "(/CasaLeone)([^']*)(')");
				if(uriCamera.endsWith("..") || isNotFoundImage(uriCamera)) {
					return "http://www.camera-images.example/visionimages/noimagefound.png";
				} else {
					return "http://skimacedonia.mk/CasaLeone" + uriCamera;
				}
			} else if (cameraUri.contains("id=4")) {
				// The patterns for ids 4 and 5 have no leading slash, unlike the first three, so
				// the fragment can sit anywhere in the text.
				String uriCamera = getImageFromPattern(data, "(MavrovoTereni)([^']*)(')");
				if(uriCamera.endsWith("..") || isNotFoundImage(uriCamera)) {
					return "http://www.camera-images.example/visionimages/noimagefound.png";
				} else {
					return "http://skimacedonia.mk/MavrovoTereni" + uriCamera;
				}
			} else if (cameraUri.contains("id=5")) {
				String uriCamera = getImageFromPattern(data, "(MavrovoBaza)([^']*)(')");
				if(uriCamera.endsWith("..") || isNotFoundImage(uriCamera)) {
					return "http://www.camera-images.example/visionimages/noimagefound.png";
				} else {
					return "http://skimacedonia.mk/MavrovoBaza" + uriCamera;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "http://www.camera-images.example/visionimages/noimagefound.png";
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.contains("skimacedonia.mk")) {
			return true;
		}
		return false;
	}

}
