/*
 * Finds the image for one camera by fetching its page in ISO encoding, capturing a double-quoted
 * src value and prefixing it with the site root; only URIs naming the site and cam=2 match.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriLatviaGaizinsCameras extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String data = getHtmlDataIso(cameraUri, client, referer);
		String uriCamera = getImageFromPattern(data, "(src=\")([^\"]*)(\")");
		// A noimagefound.png result is mapped to the full placeholder URI instead of being
		// appended to the site root.
		if("noimagefound.png".equals(uriCamera)) {
			return "http://www.camera-images.example/visionimages/noimagefound.png";
		} else {
			return "http://www.gaizins.lv" + uriCamera;
		}
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.contains("gaizins.lv") && uri.contains("cam=2")) {
			return true;
		}
		return false;
	}

}
