/*
 * Scrapes a camera page for an image src on the camera host whose path starts with "20" and
 * returns it as an absolute URL, or returns the placeholder when nothing matches.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriSerbiaBosnaGracanica extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper client, String refererUrl) throws Throwable {
        String data = getHtmlDataUtf(uri, client, refererUrl);
        String image = getImageFromPattern(data, "(src=\"http://cam.gracanica.net/20)([^\"]*)(\")");
        if (image == null || isNotFoundImage(image)) {
            return NOIMAGEFOUND_PNG;
        }
        // The pattern consumes the literal "20", so it is put back here, e.g. the capture
        // "24/cam.jpg" yields ".../2024/cam.jpg".
        return "http://cam.gracanica.net/20" + image;
    }

    @Override
    public boolean isActiveForUrl(String uri) {
        return uri.startsWith("http://cam.gracanica.net/");
    }

}
