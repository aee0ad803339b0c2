/*
 * Scrapes a camera page for a relative src starting with "cam" and returns it resolved against the
 * site root, or returns the placeholder when nothing matches.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriSerbiaDivcibare extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper client, String refererUrl) throws Throwable {
        String data = getHtmlDataIso(uri, client, refererUrl);
        String image = getImageFromPattern(data, "(src=\"cam)([^\"]*)(\")");
        if (image == null || isNotFoundImage(image)) {
            return NOIMAGEFOUND_PNG;
        }
        // Restores the "cam" prefix that the pattern consumed, e.g. the capture "1.jpg" gives
        // ".../cam1.jpg".
        return "http://www.divcibareinfo.com/cam" + image;
    }

    @Override
    public boolean isActiveForUrl(String uri) {
        return uri.startsWith("http://www.divcibareinfo.com/");
    }

}
