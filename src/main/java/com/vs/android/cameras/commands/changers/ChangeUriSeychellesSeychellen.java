/*
 * Loads a page in ISO encoding, takes an href under /files/webcam/ and prefixes it with the site's
 * webcam folder.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

// WEB URI RS CAMERE SEYCHELLEN.COM
public class ChangeUriSeychellesSeychellen extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String data = getHtmlDataIso(cameraUri, client, referer);
		// Only the file name after /files/webcam/ is captured, up to the closing quote.
		String uriCamera = getImageFromPattern(data, "(href=\"/files/webcam/)([^\"]*)(\")");
		return "http://www.seychellen.com/files/webcam/" + uriCamera;
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.contains("seychellen.com")) {
			return true;
		}
		return false;
	}

}
