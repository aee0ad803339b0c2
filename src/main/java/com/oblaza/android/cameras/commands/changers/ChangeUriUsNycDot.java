/*
 * Loads a camera page and joins the first image source it declares onto the cctv base address.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsNycDot extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) throws Throwable {
        final String url = "http://cameras.nysdot.gov/cctv";

        final String htmlString = getHtmlDataIso(uri, httpClient, referer);
        // The pattern requires spaces around "=", exactly as "src = ", so a tag written without
        // them is not matched.
        final String regex = "(<img src = \")([^\"]*)(\")";
        String spl = getImageFromPattern(htmlString, regex);
        if (spl == null || isNotFoundImage(spl)) {
            return NOIMAGEFOUND_PNG;
        }

        // The source is treated as relative: "img/5.jpg" becomes the base, "/", then "img/5.jpg".
        final String new_url_full = url + "/" + spl;
        return new_url_full;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.startsWith("http://cameras.nysdot.gov/cctv");
    }
}
