/*
 * Parses the UTF-8 page with Jsoup and returns the src of the first img whose id contains
 * imagen_actual, or the full placeholder URL when there is none.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class ChangeUriChileAirport extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String cameraUri, HttpClientWrapper httpClient, String referer) throws Throwable {
        String html = getHtmlDataUtf(cameraUri, httpClient, referer);
        Document document = loadHtmlDocument(html);
        Elements imgElement = document.select("img[id*=imagen_actual]");
        if (imgElement.isEmpty()) {
            return URL_FULL_NOIMAGEFOUND_PNG;
        } else {
            String uri = imgElement.get(0).attr("src");
            // The emptiness check guards charAt(0). An empty src is returned as is, and a
            // root-relative path such as /img/a.jpg gets the site origin in front.
            if (!uri.isEmpty()) {
                if ('/' == uri.charAt(0)) {
                    uri = "https://www.aipchile.gob.cl" + uri;
                }
            }
            return uri;
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("aipchile.gob.cl");
    }
}
