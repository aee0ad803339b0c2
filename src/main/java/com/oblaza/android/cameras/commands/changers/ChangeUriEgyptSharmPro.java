/*
 * Reads the image address from the latest key of the fetched UTF-8 text, falling back to the last
 * key. When both are missing or empty, the full placeholder URL is returned.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

public final class ChangeUriEgyptSharmPro extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
		String html = getHtmlDataUtf(cameraUri, httpClient, referer);	
		String uri = getImageFromPattern(html, "(\"latest\":\\s*\")([^\"]*)(\")");
		if (isNotFoundImage(uri) || ConstMethods.isEmptyOrNull(uri)) {
			uri = getImageFromPattern(html, "(\"last\":\\s*\")([^\"]*)(\")");
			if (isNotFoundImage(uri) || ConstMethods.isEmptyOrNull(uri)) {
				return URL_FULL_NOIMAGEFOUND_PNG;
			} else {
				// Undoes JSON slash escaping and encodes spaces, so a\/b c.jpg becomes
				// a/b%20c.jpg.
				uri = uri.replace("\\/", "/").replace(" ", "%20");
				return uri;
			}
		} else {
			uri = uri.replace("\\/", "/").replace(" ", "%20");
			return uri;
		}
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("sharmpro.com") && url.contains("callback");
	}

}
