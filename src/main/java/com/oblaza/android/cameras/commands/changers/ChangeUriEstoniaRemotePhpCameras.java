/*
 * Resolves a camera page whose URL contains remote.php?p= to an image address. It fetches the page
 * with getHtmlDataIso, takes the quoted value after SRC=, and appends the current time in
 * milliseconds, so each call yields a distinct URL. The same URL test marks the camera both active
 * and MJPEG.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriEstoniaRemotePhpCameras extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String cameraUri, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        String text = getHtmlDataIso(cameraUri, curlWrapper, oldUrl);
        // The optional backslash before the opening quote lets an escaped SRC=\"...\" inside
        // script text match too; a result equal to "noimagefound.png" is treated as no match.
        String ret = getImageFromPattern(text, "(SRC=[\\\\]?\")([^\"]*)(\")");
        if ("noimagefound.png".equals(ret)) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        } else {
            return ret + System.currentTimeMillis();
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("/remote.php?p=");
    }

    @Override
    public boolean isMjpgForUrl(String url) {
        return url.contains("/remote.php?p=");
    }
}
