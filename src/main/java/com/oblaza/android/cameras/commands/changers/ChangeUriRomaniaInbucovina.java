/*
 * Fetches a camera page with getHtmlDataUtf and returns the quoted value after "image:", or the
 * value after "backgroundImage:" when the first lookup gives the "noimagefound.png" sentinel.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriRomaniaInbucovina extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper client, String refererUrl) throws Throwable {
        String data = getHtmlDataUtf(uri, client, refererUrl);
        String imageData = getImageFromPattern(data, "(image:\\s*\"\\s*)([^\"]*)(\")");
        if ("noimagefound.png".equals(imageData)) {
            imageData = getImageFromPattern(data, "(backgroundImage:\\s*\"\\s*)([^\"]*)(\")");
        }
        return imageData;
    }

    @Override
    public boolean isActiveForUrl(String uri) {
        // This is a substring test, so any URL containing the domain text activates this changer,
        // whatever the host or path.
        return uri.contains("inbucovina.ro");
    }

}
