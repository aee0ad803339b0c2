/*
 * Returns the first src value on the ISO-8859-1 page with the site origin in front, so /pic/1.jpg
 * becomes a full address; no match gives the full placeholder URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriEstoniaMntEeCameras extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable  {
		String htmlData = getHtmlDataIso(cameraUri, httpClient, referer);
		String regex = "(src=\")([^\"]*)(\")";
		String uri = getImageFromPattern(htmlData, regex);
		if (NOIMAGEFOUND_PNG.equals(uri)) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		} else {
			return "http://www.teeilm.teeinfo.ee" + uri;
		}
	}

	@Override
	public boolean isActiveForUrl(String url) {
		// Accepts the site with or without www, over either http or https.
		return url.startsWith("http://www.teeilm.teeinfo.ee") || url.startsWith("http://teeilm.teeinfo.ee") ||
				url.startsWith("https://www.teeilm.teeinfo.ee") || url.startsWith("https://teeilm.teeinfo.ee");
	}
}
