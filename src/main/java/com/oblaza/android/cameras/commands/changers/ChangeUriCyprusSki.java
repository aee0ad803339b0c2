/*
 * Parses the UTF-8 page with Jsoup and returns the src of the first img whose src contains
 * /cam/pic/, or the full placeholder URL when there is none.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class ChangeUriCyprusSki extends AbstractChangeUri{
	@Override
	protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
		String html = getHtmlDataUtf(cameraUri, httpClient, referer);
		Document document = loadHtmlDocument(html);
		Elements imgElement = document.select("img[src*=/cam/pic/]");
		if (imgElement.isEmpty()) {
			return URL_FULL_NOIMAGEFOUND_PNG;
		} else {
            String uri = imgElement.get(0).attr("src");
            // An empty src is returned unchanged; a root-relative one such as /cam/pic/1.jpg gets
            // the site origin in front.
            if (!uri.isEmpty()) {
                if ('/' == uri.charAt(0)) {
                    uri = "http://www.skicyprus.com" + uri;
                }
            }
            return uri;
		}
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("skicyprus.com");
	}	
}
