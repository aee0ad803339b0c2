/*
 * Ignores the incoming camera URI and builds an image URI under the site's imgs folder with a
 * random numeric file name, but only for URIs starting with the webcam page prefix checked below.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public class ChangeUriLatviaRamkalniCameras extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper client, String referer) throws Throwable {
		long random = Math.round(Math.random() * 1E07);
		return "http://www.ramkalni.lv/imgs/" + random + ".jpg";
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.startsWith("http://www.ramkalni.lv/kontakti/webcam.php")) {
			return true;
		}
		return false;
	}

}
