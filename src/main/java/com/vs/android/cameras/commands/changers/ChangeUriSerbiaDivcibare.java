/*
 * Loads a camera page and turns a relative src starting with cam into an absolute URI on the site
 * root, returning NOIMAGEFOUND_PNG when nothing usable is captured.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSerbiaDivcibare extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String data = getHtmlDataIso(cameraUri, client, referer);
		// The first group consumes cam, so src="cam1.jpg" captures 1.jpg, and cam is put back when
		// the URI is rebuilt.
		String imageName = getImageFromPattern(data, "(src=\"cam)([^\"]*)(\")");
		if (imageName == null || isNotFoundImage(imageName)) {
			return NOIMAGEFOUND_PNG;
		}
		return "http://www.divcibareinfo.com/cam" + imageName;
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.startsWith("http://www.divcibareinfo.com/")) {
			return true;
		}
		return false;
	}

}
