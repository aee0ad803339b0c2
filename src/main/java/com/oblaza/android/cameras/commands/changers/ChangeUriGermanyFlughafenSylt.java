/*
 * Looks for an image on the flughafen-sylt page with getImageFromPatternSrc. When none is found,
 * it takes the value after URL= up to the next quote, fetches that page once, and searches it the
 * same way. A miss at either step returns the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriGermanyFlughafenSylt extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        String text = getHtmlDataUtf(url, curlWrapper, oldUrl);
        String ret = getImageFromPatternSrc(text);
        if (isNotFoundImage(ret)) {
            // The lazy [^\"]*? stops at the first quote, so only the target address is kept.
            text = getImageFromPattern(text, "(URL=)([^\"]*?)([\"])");
            if (isNotFoundImage(text)) {
                return "http://www.camera-images.example/visionimages/noimagefound.png";
            } else {
                // Only one hop is followed; another URL= on the target page is not chased.
                text = getHtmlDataUtf(text, curlWrapper, oldUrl);
                text = getImageFromPatternSrc(text);
                if (isNotFoundImage(text)) {
                    return "http://www.camera-images.example/visionimages/noimagefound.png";
                } else {
                    return text;
                }
            }
        } else {
            return ret;
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("http://www.flughafen-sylt.de");
    }
}
