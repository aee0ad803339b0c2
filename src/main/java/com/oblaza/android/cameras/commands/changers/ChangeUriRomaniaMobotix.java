/*
 * Resolves a camera page into an image URL while gathering its cookies, so only the URL-and-cookie
 * path is active. After the Set-Cookie headers are copied, it looks for a hidden-camera src.
 * Failing that, it looks for an iframe on a streaming subdomain and passes that address to
 * ControlCamerasServerLinks.getUrlPageImage. If both fail, it passes the original page URI there
 * instead.
 */
package com.oblaza.android.cameras.commands.changers;

import com.vs.server.common.util.ConvertUtilCameras;
import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;

import java.util.regex.Pattern;

import okhttp3.Response;

public final class ChangeUriRomaniaMobotix extends AbstractChangeUri {

    @Override
    protected String changeCameraUriAndCookieReal(String uri, StringBuffer cookies,
            HttpClientWrapper client, String refererUrl) throws Throwable {
        Response response = getResponse(uri, client, refererUrl);
		if (response == null) {
			return NOIMAGEFOUND_PNG;
		}
		// Each cookie loses its path and domain attributes and is appended after a space, which
		// keeps cookies separated in the buffer.
		for (String cookie: response.headers("Set-Cookie")) {
			cookie = cookie.replace("path=/", "");
			cookie = cookie.replace("domain=.mobotix.ro", "");
			cookies.append(" ");
			cookies.append(cookie);
		}

        String data = ConvertUtilCameras.convertStream(getStream(response), "UTF-8");

		String imageUri = getImageFromPattern(data,
				"(src=\"hide_cam_url)([^\"]*)(\")");
		if(!"noimagefound.png".equals(imageUri)) {
			return "http://www.mobotix.ro/hide_cam_url" + imageUri;
		}

		String newUrl = getImageFromPattern(data,
				Pattern.compile("(<iframe src=\"//streaming.)([^\"]*)(\")"));
		if ("noimagefound.png".equals(newUrl)) {
			return ControlCamerasServerLinks.getUrlPageImage(uri);
		}

		return ControlCamerasServerLinks.getUrlPageImage("http://streaming." + newUrl);
    }

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper clientWrapper, String refererUrl) {
        // should never be executed
        return uri;
    }

	@Override
	public boolean isActiveForUrlAndCookie(String uri) {
		// URLs on the placeholder image host are rejected before the site checks.
		if (uri.contains("images-host.example")) {
			return false;
		}

		if (uri.startsWith("http://mobotix.ro")) {
			return true;
		}

		return uri.startsWith("http://www.mobotix.ro");
	}

    @Override
    public boolean isActiveForUrl(String uri) {
        return false;
    }

}
