/*
 * Turns a camera page into its image URL while collecting the page's cookies, so only the
 * URL-and-cookie path is active: isActiveForUrl is always false and the plain changeCameraUriReal
 * just echoes its input. The Set-Cookie headers are added to the caller's buffer, then the body is
 * read as UTF-8 and searched for a hidden-camera img path under one of two prefixes.
 */
package com.oblaza.android.cameras.commands.changers;

import com.vs.server.common.util.ConvertUtilCameras;
import com.oblaza.android.cameras.commands.HttpClientWrapper;

import okhttp3.Response;

public final class ChangeUriRomaniaJurnalul extends AbstractChangeUri {

    @Override
    protected String changeCameraUriAndCookieReal(String uri, StringBuffer cookies,
            HttpClientWrapper client, String refererUrl) throws Throwable {
        Response response = getResponse(uri, client, refererUrl);
        if (response == null) {
            return "http://www.images-host.example/images/noimagefound.png";
        }

		// Each cookie has "path=/" removed and is appended directly, with no separator.
		for (String cookie: response.headers("Set-Cookie")) {
			cookie = cookie.replace("path=/", "");
			cookies.append(cookie);
		}
        String data = ConvertUtilCameras.convertStream(getStream(response), "UTF-8");

        String imageData = getImageFromPattern(data, "(<img src=\"/hide_cam_url)([^\"]*)(\")");
		if (!"noimagefound.png".equals(imageData)) {
			return "http://www.jurnalul.ro/hide_cam_url" + imageData;
		}

        // The camere_video prefix is tried only when the root-level one is absent, and if both are
        // absent the placeholder image is returned.
        imageData = getImageFromPattern(data, "(<img src=\"/camere_video/hide_cam_url)([^\"]*)(\")");
		if ("noimagefound.png".equals(imageData)) {
			return "http://www.images-host.example/images/noimagefound.png";
		}

		return "http://www.jurnalul.ro/camere_video/hide_cam_url" + imageData;
    }

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper clientWrapper, String refererUrl) {
        // should never be executed
        return uri;
    }

	@Override
	public boolean isActiveForUrlAndCookie(String uri) {
		return uri.startsWith("http://www.jurnalul.ro") || uri.startsWith("http://jurnalul.ro");
	}

    @Override
    public boolean isActiveForUrl(String uri) {
        return false;
    }

}
