/*
 * Builds a meteo.gov.ge image URL from two parts. The file name is the response text before its
 * first @, and the folder is the ct= value cut from the camera URL itself. A null response, a
 * missing @ or an empty name each give the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

public final class ChangeUriGeogriaAsiaMeteoGov extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String cameraUri, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        String text = getHtmlDataUtf(cameraUri, curlWrapper, oldUrl);
        if (text == null) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        }
        if (!text.contains("@")) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        }
        // A body of a.jpg@123 gives a.jpg; a body starting with @ gives an empty first piece,
        // which is caught by the check below.
        text = text.split("@")[0];
        if (ConstMethods.isEmptyOrNull(text)) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        }
        // For ...?ct=cam5&random=42, this step strips everything through the last ct=, and the
        // next strips &random= and what follows, leaving cam5; the result is cam_jpg/cam5//a.jpg
        // with the double slash as written.
        String imgCam = cameraUri.replaceFirst(".*ct=", "");
        imgCam = imgCam.replaceFirst("&random=.*", "");
        return "http://meteo.gov.ge/cam_jpg/" + imgCam + "//" + text;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("meteo.gov.ge");
    }
}
