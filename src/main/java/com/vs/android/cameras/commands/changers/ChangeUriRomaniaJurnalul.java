/*
 * Handles camera pages on one site only through the cookie path: isActiveForUrl always returns
 * false, and the plain changer returns its input. The cookie variant fetches the page and appends
 * each Set-Cookie value to the caller's buffer. It then looks for an img under hide_cam_url at the
 * root and, failing that, under camere_video.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.server.common.util.ConvertUtil;

import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

//Promeni uri kamere sa www.jurnalul.ro
public class ChangeUriRomaniaJurnalul extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String cameraUri, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		return cameraUri;
	}

	@Override
	protected String changeCameraUriAndCookieReal(String cameraUri, StringBuffer cookie, HttpGet request, HttpClientWrapper client, String referer) throws Throwable {
		HttpResponse response = getResponse(cameraUri, client, referer);
		// A null response gives the full placeholder URI and leaves the cookie buffer untouched.
		if(response == null) {
			return "http://www.camera-images.example/visionimages/noimagefound.png";
		}
		Header[] pageCookie = response.getHeaders("Set-Cookie");
		for(Header headerCookie : pageCookie) {
			// Values are appended back to back with no separator; only the path=/ text is dropped.
			cookie.append(headerCookie.getValue().replace("path=/", ""));
		}
		InputStream stream = getStream(response);
		String html = ConvertUtil.convertStream(stream, "UTF-8");
		String uriCamera = getImageFromPattern(html, "(<img src=\"/hide_cam_url)([^\"]*)(\")");
		if(!"noimagefound.png".equals(uriCamera)) {
			return "http://www.jurnalul.ro/hide_cam_url" + uriCamera;
		}
		uriCamera = getImageFromPattern(html, "(<img src=\"/camere_video/hide_cam_url)([^\"]*)(\")");
		// If neither img form is found, the result is the full placeholder URI.
		if("noimagefound.png".equals(uriCamera)) {
			return "http://www.camera-images.example/visionimages/noimagefound.png";
		} else {
			return "http://www.jurnalul.ro/camere_video/hide_cam_url" + uriCamera;
		}
	}

	@Override
	public boolean isActiveForUrlAndCookie(String uri) {
		if(uri.startsWith("http://www.jurnalul.ro") || uri.startsWith("http://jurnalul.ro")) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isActiveForUrl(String uri) {
		return false;
	}

}
