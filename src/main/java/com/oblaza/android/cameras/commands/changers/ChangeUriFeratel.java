/*
 * Turns a feratel page into a playable address in two stages. If the URL is not already a
 * webtv.feratel.com link, it loads the page and takes the src of the iframe that points there. It
 * then loads that player page and prefers the src of a source element, passed through
 * ControlCamerasServerLinks.getUrlVideo. When that src counts as not found, it falls back to an
 * img src found after the player_div marker. Each missing element or value ends in the no-image
 * URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class ChangeUriFeratel extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        {
            // Only embedding pages need this first stage; a direct webtv link goes straight to the
            // player fetch below.
            if (!url.contains("webtv.feratel.com")) {
                String htmlPage = getHtmlDataUtf(url, curlWrapper, oldUrl);
                Document doc = loadHtmlDocument(htmlPage);
                Elements links = doc.select("iframe[src*='webtv.feratel.com']");
                if (links.isEmpty()) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
                // Elements.attr gives the attribute of the first matching element that has it;
                // replacing &amp; turns an HTML-escaped query back into a usable URL.
                url = links.attr("src").replace("&amp;", "&");
                if (isNotFoundImage(url)) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
            }
        }
        {
            // A protocol-relative src such as //webtv.feratel.com/... gets an http: scheme, so the
            // next fetch has an absolute URL.
            if (url.startsWith("//")) {
                url = "http:" + url;
            }
            String html5DataPage = getHtmlDataUtf(url, curlWrapper, oldUrl);
            Document doc = loadHtmlDocument(html5DataPage);
            Elements links = doc.select("source[src]");
            if (links.isEmpty()) {
                return "http://www.camera-images.example/visionimages/noimagefound.png";
            }
            String urlM3u8 = links.attr("src");
            if (isNotFoundImage(urlM3u8)) {
                if (html5DataPage == null) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
                // Without DOTALL, ".*" stops at line ends, so on the first line holding player_div
                // this removes everything up to the last player_div there; img tags before the
                // player on that line are no longer searched.
                html5DataPage = html5DataPage.replaceFirst(".*player_div", "");
                links = loadHtmlDocument(html5DataPage).select("img[src]");
                if (links.isEmpty()) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
                String outCapture = links.attr("src");
                if (isNotFoundImage(outCapture)) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                }
                return outCapture;
            }
            // The stream address from the source element goes through getUrlVideo rather than
            // being returned raw.
            return ControlCamerasServerLinks.getUrlVideo(urlM3u8);
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("www.feratel.com") || url.contains("webtv.feratel.com");
    }

}
