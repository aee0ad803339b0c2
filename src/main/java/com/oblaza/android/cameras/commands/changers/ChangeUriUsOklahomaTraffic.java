/*
 * Loads a camera page, retrying the download, and returns the source of the image with id camimg
 * as an address under the site's cameras path.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsOklahomaTraffic extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) throws Throwable {
        // Up to three downloads are made; each retry runs only when the previous one returned
        // null.
        String htmlString = getHtmlDataIso(uri, httpClient, referer);
        if (htmlString == null) {
            htmlString = getHtmlDataIso(uri, httpClient, referer);
        }
        if (htmlString == null) {
            htmlString = getHtmlDataIso(uri, httpClient, referer);
        }
        if (htmlString == null) {
            return "http://www.android.co.rs/visionimages/noimagefound.png";
        }

        // Lazy matching lets other attributes sit between the id and src; the capture is the
        // quoted source value.
        final String regex1 = "(img\\s*id=\"camimg\".*?src=\")([^\"]*)(\")";
        final String spl = getImageFromPattern(htmlString, regex1);
        if (isNotFoundImage(spl)) {
            return "http://www.android.co.rs/visionimages/noimagefound.png";
        }

        // The source is treated as relative to the cameras path, e.g. "x.jpg" gives that path plus
        // "x.jpg".
        return "https://www.oktraffic.org/cameras/" + spl;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("oktraffic.org");
    }
}
