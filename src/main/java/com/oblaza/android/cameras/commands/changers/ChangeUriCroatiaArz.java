/*
 * Finds the img whose src lies under /images/camf/ and which is followed by id="fullCam", then
 * rebuilds the absolute address from the file name in group 2.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriCroatiaArz extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
		String html = getHtmlDataUtf(cameraUri, httpClient, referer);
		// The .*? gaps do not cross line breaks, so src and id must be on one line.
		String regex = "(img\\s*src=\"/images/camf/)([^\"]*?)(\".*?id=\"fullCam\")";
		String uri = getImageFromPattern(html, regex);
		if (NOIMAGEFOUND_PNG.equals(uri)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			uri = "https://www.arz.hr/images/camf/" + uri;
			return uri;
		}
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("www.arz.hr");
	}
}
