/*
 * Loads a camera page and returns its "screen" image source as an absolute address on the webcam
 * host.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsNycMta extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) throws Throwable {
        String url = "http://webcam.mta.info/";
        final String htmlString = getHtmlDataIso(uri, httpClient, referer);
        // The tag must be preceded by a literal "---", and the source must be followed directly by
        // name="screen".
        final String regex = "(---img src=\")([^\"]*)(\" name=\"screen\")";

        String spl = getImageFromPattern(htmlString, regex);
        // On a miss, the matcher's own result is returned as is, not the full placeholder address.
        if (isNotFoundImage(spl)) {
            return spl;
        }

        // Decodes "&amp;" so the query separators work in a URL.
        spl = spl.replace("&amp;", "&");
        final String new_url_full = url + spl;
        return new_url_full;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.startsWith("http://webcam.mta.info");
    }
}
