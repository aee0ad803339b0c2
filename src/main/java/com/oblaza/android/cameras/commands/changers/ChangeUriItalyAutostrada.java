/*
 * Reads an autostrade popup page with getHtmlDataIso and finds the first img named foto. It
 * returns that image's src under the site root, with each index=1 replaced by index=4; a page
 * without the image gives the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class ChangeUriItalyAutostrada extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        final String content = getHtmlDataIso(url, curlWrapper, oldUrl);
        final Document doc = loadHtmlDocument(content);
        Element elem = find(doc);
        if (elem != null) {
            // The src is treated as relative to the site root: img.do?index=1&cam=7 becomes
            // autostrade.it/img.do?index=4&cam=7.
            return "http://www.autostrade.it/" + elem.attr("src").replace("index=1", "index=4");
        }
        return "http://www.camera-images.example/visionimages/noimagefound.png";
    }

    /**
     * Returns null instead of throwing when nothing matches, so the caller can choose the
     * fallback; only the first match counts.
     */
    private Element find(Document doc) {
        final Elements elems = doc.select("img[name=\"foto\"]");
        if (elems.isEmpty()) {
            return null;
        }
        return elems.get(0);
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("www.autostrade.it/autostrade-gis/popupTelecamera.do");
    }

}
