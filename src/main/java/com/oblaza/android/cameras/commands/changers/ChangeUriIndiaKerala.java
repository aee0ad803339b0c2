/*
 * Finds the first SRC="images/ reference on a page fetched with getHtmlDataIso and rebuilds it
 * under getLinkBase() plus images/. The same base decides which URLs this handler accepts. The
 * class is not final and getLinkBase is package-private, so a subclass in this package can change
 * the site while both final methods stay as they are.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public class ChangeUriIndiaKerala extends AbstractChangeUri {

    @Override
    protected final String changeCameraUriReal(String cameraUri, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        String text = getHtmlDataIso(cameraUri, curlWrapper, oldUrl);
        String ret = getImageFromPattern(text, "(SRC=\"images/)([^\"]*)(\")");
        if (!"noimagefound.png".equals(ret)) {
            return getLinkBase() + "images/" + ret;
        } else {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        }
    }

    @Override
    public final boolean isActiveForUrl(String url) {
        return url.startsWith(getLinkBase());
    }

    /**
     * The base must end with a slash, because callers append images/ and test startsWith against
     * it directly.
     */
    String getLinkBase() {
        return "http://www.keralacam.com/";
    }
}
