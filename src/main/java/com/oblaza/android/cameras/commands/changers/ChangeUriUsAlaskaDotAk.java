/*
 * Scrapes the camera image form page for an absolute src on the same host and returns it, or
 * returns the placeholder when the sentinel comes back.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsAlaskaDotAk extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String refererUrl) throws Throwable {
		String data = getHtmlDataIso(uri, httpClient, refererUrl);
		// The host prefix is consumed by the pattern and put back below, so only image paths on
		// that host count.
		String camUrl = getImageFromPattern(data, "(src=\"http://www.dot.state.ak.us/)([^\"]*)(\")");
		if ("noimagefound.png".equals(camUrl)) {
            // No image on the page, image could not be loaded.
            return "http://www.images-host.example/images/noimagefound.png";
        }

        return "http://www.dot.state.ak.us/" + camUrl;
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		return uri.startsWith("http://www.dot.state.ak.us/iways/roadweather/forms/CameraImage.html");
	}

}
