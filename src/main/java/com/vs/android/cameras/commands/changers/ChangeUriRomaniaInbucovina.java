/*
 * Reads an image setting from a UTF-8 page, preferring an image: value and falling back to a
 * backgroundImage: value when the first search gives noimagefound.png.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

//Promeni uri kamere sa www.inbucovina.ro
public class ChangeUriRomaniaInbucovina extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		String htmlData = getHtmlDataUtf(cameraUri, client, referer);
		String uri = getImageFromPattern(htmlData, "(image:\\s*\"\\s*)([^\"]*)(\")");
		// The fallback result is returned as it stands, so if this search also gives
		// noimagefound.png, the bare name is returned rather than the full placeholder URI.
		if("noimagefound.png".equals(uri)) {
			return getImageFromPattern(htmlData, "(backgroundImage:\\s*\"\\s*)([^\"]*)(\")");
		}
		if(!"noimagefound.png".equals(uri)) {
			return uri;
		}
		return "http://www.camera-images.example/visionimages/noimagefound.png";
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		if(uri.contains("inbucovina.ro")) {
			return true;
		}
		return false;
	}

}
