/*
 * For traffic.td.gov.hk ClickProcessor.do pages, takes the quoted argument of the first
 * set_snapshot(" call in the page and prefixes the site root, so a relative snapshot path becomes
 * absolute.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriHongKongTraffic extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String cameraUri, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        // [(]+ accepts one or more opening parentheses before the quote.
        String text = getImageFromPattern(getHtmlDataUtf(cameraUri, curlWrapper, oldUrl), "(set_snapshot[(]+\")([^\"]*)(\")");
        // A null capture and the not-found marker both lead to the no-image URL.
        if (text == null || isNotFoundImage(text)) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        }
        return "http://traffic.td.gov.hk/" + text;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("traffic.td.gov.hk") && url.contains("ClickProcessor.do");
    }

}
