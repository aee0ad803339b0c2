/*
 * The cookie variant fetches the camera page and appends each Set-Cookie value, with its path and
 * domain attributes stripped, to the caller's buffer. It then looks for a hide_cam_url image src.
 * Without one, it looks for a streaming iframe and passes either that streaming URI or the
 * original camera URI to ControlCamerasServerLinks.getUrlPageImage. The plain path is never
 * active.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.vs.server.common.util.ConvertUtil;

import java.io.InputStream;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

public class ChangeUriRomaniaMobotix extends AbstractChangeUri {

	// hide_cam_url1392013352947.jpg

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		return cameraUri;
	}

	@Override
	protected String changeCameraUriAndCookieReal(String cameraUri, StringBuffer cookie, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		HttpResponse response = getResponse(cameraUri, client, referer);
		if (response == null) {
			// This path returns the bare noimagefound.png name, whereas the other paths return
			// full URIs.
			return "noimagefound.png";
		}
		Header[] pageCookie = response.getHeaders("Set-Cookie");
		for(Header headerCookie : pageCookie) {
			String replace = headerCookie.getValue()
					.replace("path=/", "")
					.replace("domain=.mobotix.ro", "");
			// A leading space separates each cookie value from what the buffer already holds.
			cookie.append(" ");
			cookie.append(replace);
		}
		InputStream stream = getStream(response);
		String html = ConvertUtil.convertStream(stream, "UTF-8");
		String uriCamera = getImageFromPattern(html, "(src=\"hide_cam_url)([^\"]*)(\")");
		if(!"noimagefound.png".equals(uriCamera)) {
			return "http://www.mobotix.ro/hide_cam_url" + uriCamera;
		}
		uriCamera = getImageFromPattern(html, Pattern.compile("(<iframe src=\"//streaming.)([^\"]*)(\")"));
		if ("noimagefound.png".equals(uriCamera)) {
			return ControlCamerasServerLinks.getUrlPageImage(cameraUri);
		} else {
			return ControlCamerasServerLinks.getUrlPageImage("http://streaming." + uriCamera);
		}
	}

	@Override
	public boolean isActiveForUrlAndCookie(String uri) {
		// URIs on the placeholder image host are refused before the host prefix checks run.
		if(uri.contains("camera-images.example")) {
			return false;
		} else if(uri.startsWith("http://mobotix.ro")) {
			return true;
		} else if(uri.startsWith("http://www.mobotix.ro")) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isActiveForUrl(String cameraUri) {
		return false;
	}

}
