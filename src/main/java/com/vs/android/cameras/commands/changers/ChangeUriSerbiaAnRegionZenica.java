/*
 * Finds a prikaz.php query on a camera page loaded in ISO encoding and rebuilds the full
 * prikaz.php URI on the same host, with an empty timestamp parameter appended.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriSerbiaAnRegionZenica extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String uri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String data = getHtmlDataIso(uri, client, referer);
		String uriCamera = getImageFromPattern(data, "(\"prikaz\\.php)([^\"]*)(\")"); 
		// A null capture and a not-found capture both give NOIMAGEFOUND_PNG.
		if (uriCamera == null || isNotFoundImage(uriCamera)) {
			return NOIMAGEFOUND_PNG;
		}
		return "http://203.0.113.4/kamera/prikaz.php" + uriCamera + "&timestamp=";
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.startsWith("http://203.0.113.4/kamera")) {
			return true;
		}
		return false;
	}

}
