/*
 * Serves the grabbersatsunset.com camera only through the cookie path: it requests the page,
 * copies each Set-Cookie value, with its path and domain attributes removed, into the caller's
 * cookie buffer, and returns a fixed camera image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import java.util.List;

import okhttp3.Response;

public class ChangeUriBahamasGrabberSatSunset extends AbstractChangeUri {

	@Override
	protected String changeCameraUriAndCookieReal(String url, StringBuffer cookie, HttpClientWrapper httpClientWrapper,
			String referer) throws Throwable {
		Response response = getResponse(url, httpClientWrapper, referer);
		// The Set-Cookie headers are read into the list before the response is closed.
		List<String> cookies = response.headers("Set-Cookie");
		response.close();
		for (String singleCookie : cookies) {
			String value = singleCookie;
			String value3 = value.replace("path=/", "");
			String value2 = value3.replace("domain=.mobotix.ro", "");
			// Each cookie goes in after a space, so cookies c1 and c2 add " c1 c2" to whatever the
			// buffer already holds.
			cookie.append(" ");
			cookie.append(value2);
			
		}
		return "http://www.grabbersatsunset.com/camimage.cfm";
	}

	@Override
	public boolean isActiveForUrlAndCookie(String url) {
		if (url.contains("www.grabbersatsunset.com")) {
			return true;
		}
		return false;
	}

	@Override
	protected String changeCameraUriReal(String url, HttpClientWrapper httpClientWrapper, String referer) throws Throwable {
		return url;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		// Always false, so this camera is matched only by isActiveForUrlAndCookie and its cookie
		// path.
		return false;
	}

}
