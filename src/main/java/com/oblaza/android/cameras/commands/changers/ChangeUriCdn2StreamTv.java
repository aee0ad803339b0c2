/*
 * Takes the first quoted value after src: in the UTF-8 page and hands it to
 * ControlCamerasServerLinks.getUrlVideo. When the page holds no such value, the full placeholder
 * URL is returned.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;

public final class ChangeUriCdn2StreamTv extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
		String html = getHtmlDataUtf(cameraUri, httpClient, referer);
		String uri = getImageFromPattern(html, "(src:\\s*\")([^\"]*)(\")");
		if (isNotFoundImage(uri)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			uri = ControlCamerasServerLinks.getUrlVideo(uri);
			return uri;
		}
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("cdn2.n-stream.tv");
	}
}
