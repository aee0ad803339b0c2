/*
 * Loads a camera page as UTF-8 and rebuilds the image URI from a src on the camera host whose path
 * starts with 20, putting back the prefix that the pattern consumed.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSerbiaBosnaGracanica extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String uri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String data = getHtmlDataUtf(uri, client, referer);
		String uriCamera = getImageFromPattern(data, "(src=\"http://cam.gracanica.net/20)([^\"]*)(\")");
		// A null or not-found capture gives NOIMAGEFOUND_PNG instead of a partial URI.
		if (uriCamera == null || isNotFoundImage(uriCamera)) {
			return NOIMAGEFOUND_PNG;
		}
		return "http://cam.gracanica.net/20" + uriCamera;
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.startsWith("http://cam.gracanica.net/")) {
			return true;
		}
		return false;
	}

}
