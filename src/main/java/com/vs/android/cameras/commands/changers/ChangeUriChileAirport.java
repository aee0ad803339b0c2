/*
 * Reads the Chile airport camera page with Jsoup, takes the src of the first img whose id contains
 * imagen_actual, and makes a root-relative src absolute on the aipchile.gob.cl host. A null page
 * parses to an empty document, so it returns the full not-found image URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ChangeUriChileAirport extends AbstractChangeUri {

	@Override
	protected String changeCameraUriReal(String pageUrl, HttpGet get, HttpClientWrapper httpClientWrapper, String referer) throws Throwable {
		String data = getHtmlDataUtf(pageUrl, httpClientWrapper, referer);
		Document doc = loadHtmlDocument(data);
		Elements elements = doc.select("img[id*=imagen_actual]");
		if (elements.size() == 0) {
			return "http://www.camviewer.example/visionimages/noimagefound.png";
		}
		Element elementImage = elements.get(0);
		String src = elementImage.attr("src");

		if (src.startsWith("/")) {
			src = "https://www.aipchile.gob.cl" + src;
		}

		return src;
	}

	@Override
	public boolean isActiveForUrl(String url) {
		return url.contains("aipchile.gob.cl");
	}

}
