/*
 * Loads a page as UTF-8, takes the last source= attribute value and turns a thumbnail name into
 * the full image name.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriReunionViewSurf extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String data = getHtmlDataUtf(cameraUri, client, referer);
		String uri = getLastImageFromPattern(data, "(source=\")([^\"]*)(\")");
		if(isNotFoundImage(uri)) {
			return "http://www.camera-images.example/visionimages/noimagefound.png";
		} else {
			// _tncrop is removed first, then _tn.jpg; for example, a_tncrop.jpg becomes a.jpg and
			// b_tn.jpg becomes b.jpg.
			return uri.replace("_tncrop", "").replace("_tn.jpg", ".jpg");
		}
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.contains("viewsurf.com")) {
			return true;
		}
		return false;
	}

}
