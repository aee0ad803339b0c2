/*
 * Scrapes a camera page for a link under /files/webcam/ and returns that file's absolute URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriSeychellesSeychellen extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper client, String refererUrl) throws Throwable {
        String data = getHtmlDataIso(uri, client, refererUrl);
        // Only the part after the directory is captured, e.g. "cam.jpg" becomes
        // ".../files/webcam/cam.jpg".
        return "http://www.seychellen.com/files/webcam/" + getImageFromPattern(data, "(href=\"/files/webcam/)([^\"]*)(\")");
    }

    @Override
    public boolean isActiveForUrl(String uri) {
        return uri.contains("seychellen.com");
    }

}
