/*
 * Loads a viewsurf page once and chooses the address in one of two ways. Unless server cameras are
 * disabled, the src of the first source element is passed through
 * ControlCamerasServerLinks.getUrlVideo. Otherwise, or when there is no source element, it takes
 * data-source from the last div under the #scroller list links. If neither is found, it returns
 * the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.android.cameras.core.ControlGroupCamerasCore;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public final class ChangeUriFranceViewSurf extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        final String htmlPage = getHtmlDataUtf(url, curlWrapper, oldUrl);
        Document doc = loadHtmlDocument(htmlPage);
        // The disable flag only skips the video path; the scroller lookup below runs in either
        // case.
        if (!ControlGroupCamerasCore.isDisableServerCameras()) {
            Elements links = doc.select("source");
            if (!links.isEmpty()) {
                return ControlCamerasServerLinks.getUrlVideo(links.attr("src"));
            }
        }
        Elements link = doc.select("#scroller li a div");
        int size = link.size();
        if (size > 0) {
            // The last scroller entry wins: with three entries, index 2 is read.
            return link.get(size - 1).attr("data-source");
        }
        return "http://www.camera-images.example/visionimages/noimagefound.png";
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("viewsurf.com");
    }

}
