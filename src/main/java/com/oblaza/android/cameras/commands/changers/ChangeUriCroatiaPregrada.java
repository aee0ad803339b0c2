/*
 * Takes the camera id from the address itself, then returns the src of the img with that id on the
 * fetched UTF-8 page, or the full placeholder URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriCroatiaPregrada extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
		// Value between id= and the next &: for ?id=cam3&x=1 it is cam3, which is inserted into
		// the regex below as is.
		String camParam = getImageFromPattern(cameraUri, "(id=)(.*?)(\\&)");
		if (camParam == null) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		}
		String html = getHtmlDataUtf(cameraUri, httpClient, referer);
		String regex = "(img\\s*id=\"" + camParam + "\".*?src=\")([^\"]*?)(\")";
		String uri = getImageFromPattern(html, regex);
		if (NOIMAGEFOUND_PNG.equals(uri)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			return uri;
		}
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("uzivo.pregrada.hr");
	}
}
