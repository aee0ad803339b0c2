/*
 * Gets the Cairns camera image by reading the first image name from the JSON-like images list in
 * the page, removing its thumbnail marker, and joining it to the fixed media folder URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriAustraliaCairns extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String url, HttpGet get, HttpClientWrapper httpClientWrapper, String referer) throws Throwable {
		String pageString = getHtmlDataIso(url, httpClientWrapper, referer);
		// Takes the first "name" value inside the "images":[{ ... }] block of the page.
		String data1Find = "(\"images\":\\[\\{\"name\":\")([^\"]*)(\")";
		String data1 = getImageFromPattern(pageString, data1Find);
		// A null page gives null and a miss gives the placeholder; both return the bare
		// placeholder name rather than a full URL.
		if (data1 == null || isNotFoundImage(data1)) {
			return NOIMAGEFOUND_PNG;
		}
		// Drop the thumbnail suffix to get the full image
		String dataNew = "http://media.travstar.com.au/webcam/piermonde/web/" + data1.replace("_th", "");
		return dataNew;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		if (url.startsWith("http://www.cairnsinfo.com/")) {
			return true;
		}
		return false;
	}
}
