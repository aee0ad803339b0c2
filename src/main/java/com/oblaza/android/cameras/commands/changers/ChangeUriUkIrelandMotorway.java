/*
 * Resolves a motorway camera page to its image while collecting cookies, so only the
 * URL-and-cookie path is active. The first request is used only for its Set-Cookie headers and is
 * then closed. The page is fetched again with getHtmlDataIso and parsed with loadHtmlDocument, and
 * the first img whose src contains "imagehandler" is made absolute.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import okhttp3.Response;

public final class ChangeUriUkIrelandMotorway extends AbstractChangeUri {

	@Override
	protected String changeCameraUriAndCookieReal(String uri, StringBuffer cookies,
			HttpClientWrapper client, String refererUrl) throws Throwable {
		Response response = getResponse(uri, client, refererUrl);

		// The path, domain and HttpOnly attributes are stripped, and each trimmed cookie is
		// appended after a space.
		for (String cookie: response.headers("Set-Cookie")) {
			cookie = cookie.replace("path=/", "");
			cookie = cookie.replace("domain=motorwaycameras.co.uk;", "");
			cookie = cookie.replace(" ; HttpOnly", "");
			cookie = cookie.trim();
			cookies.append(" ");
			cookies.append(cookie);
		}
		// The body of this first response is never read, so it is closed before the second fetch.
		response.close();

        String data = getHtmlDataIso(uri, client, refererUrl);
        Element document = loadHtmlDocument(data);
        Elements images = document.select("img[src*=imagehandler]");
        if (images.isEmpty()) {
            // No image on the page, image could not be loaded.
            return "http://www.images-host.example/images/noimagefound.png";
        }

        Element image = images.get(0);
        return "https://www.motorwaycameras.co.uk" + image.attr("src");
	}

	@Override
	protected String changeCameraUriReal(String uri, HttpClientWrapper clientWrapper, String refererUrl) {
		// should never be executed
        return uri;
    }

	@Override
	public boolean isActiveForUrl(String uri) {
		return false;
	}

	@Override
	public boolean isActiveForUrlAndCookie(String uri) {
		return uri.contains("motorwaycameras.co.uk");
	}
}
