/*
 * Makes a camera URI for one host point at a new file name on each call by replacing counter.jpg
 * with a random number.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public class ChangeUriLatviaKakiskalnsCameras extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper client, String referer) throws Throwable {
		// The value ranges from 0 to 10000000; for example, 0.25 gives 2500000.jpg.
		long random = Math.round(Math.random() * 1E07);
		return cameraUri.replace("counter.jpg", random + ".jpg");
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.startsWith("http://www.kakiskalns.lv")) {
			return true;
		}
		return false;
	}

}
