/*
 * Takes a quoted source= value from a viewsurf page via getLastImageFromPattern, then removes the
 * thumbnail markers from it; if nothing is found, it returns the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriReunionViewSurf extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String cameraUri, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        String text = getHtmlDataUtf(cameraUri, curlWrapper, oldUrl);
        String ret = getLastImageFromPattern(text, "(source=\")([^\"]*)(\")");
        if (isNotFoundImage(ret)) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        } else {
            // x_tncrop.jpg becomes x.jpg, and y_tn.jpg becomes y.jpg; _tncrop is removed first, so
            // a name holding both markers loses both.
            return ret.replace("_tncrop", "").replace("_tn.jpg", ".jpg");
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("viewsurf.com");
    }
}
