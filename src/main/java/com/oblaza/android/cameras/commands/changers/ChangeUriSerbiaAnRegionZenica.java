/*
 * Scrapes a page fetched with getHtmlDataIso for a quoted "prikaz.php" reference and rebuilds it
 * as an absolute URL with an empty timestamp parameter, or returns the placeholder when nothing
 * usable is found.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriSerbiaAnRegionZenica extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper client, String refererUrl) throws Throwable {
        String data = getHtmlDataIso(uri, client, refererUrl);
        String image = getImageFromPattern(data, "(\"prikaz\\.php)([^\"]*)(\")");
        if (image == null || isNotFoundImage(image)) {
            return NOIMAGEFOUND_PNG;
        }
        // The capture holds whatever followed "prikaz.php", e.g. "?id=3" gives
        // ".../prikaz.php?id=3&timestamp=".
        return "http://77.239.1.4/kamera/prikaz.php" + image + "&timestamp=";
    }

    @Override
    public boolean isActiveForUrl(String uri) {
        return uri.startsWith("http://77.239.1.4/kamera");
    }

}
