/*
 * Reads the first image name from the page's JSON-like images data, fetched as ISO-8859-1, and
 * places it under a fixed media path.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriAustraliaCairns extends AbstractChangeUri{	
	
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
		String html = getHtmlDataIso(cameraUri, httpClient, referer);
		
		String regex = "(\"images\":\\[\\{\"name\":\")([^\"]*)(\")";
		String image = getImageFromPattern(html, regex);
		if (image == null || isNotFoundImage(image)) {
			return NOIMAGEFOUND_PNG;
		}
		String uriForImage = "http://media.travstar.com.au/webcam/piermonde/web/" + image;
		// Removes every "_th" in the whole address, so cam_th.jpg becomes cam.jpg.
		uriForImage = uriForImage.replace("_th", "");
		return uriForImage;
	}
	
	@Override
	public boolean isActiveForUrl(String url) {
		return url.startsWith("http://www.cairnsinfo.com/");
	}
}
