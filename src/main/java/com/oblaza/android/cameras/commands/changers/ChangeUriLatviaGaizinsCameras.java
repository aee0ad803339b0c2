/*
 * For gaizins.lv URLs that contain cam=2, takes the first quoted src= value from the page fetched
 * with getHtmlDataIso and prefixes the site host.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriLatviaGaizinsCameras extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String cameraUri, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        String text = getHtmlDataIso(cameraUri, curlWrapper, oldUrl);
        String ret = getImageFromPattern(text, "(src=\")([^\"]*)(\")");
        if ("noimagefound.png".equals(ret)) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        } else {
            return "http://www.gaizins.lv" + ret;
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("gaizins.lv") && url.contains("cam=2");
    }

}
