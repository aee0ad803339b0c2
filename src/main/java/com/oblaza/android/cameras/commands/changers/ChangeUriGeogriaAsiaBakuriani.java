/*
 * Fetches the bakuriani.ge camera URL and treats the whole response as a file name under the
 * site's camera folder; an empty or null response gives the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

public final class ChangeUriGeogriaAsiaBakuriani extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String cameraUri, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        String text = getHtmlDataUtf(cameraUri, curlWrapper, oldUrl);
        if (ConstMethods.isEmptyOrNull(text)) {
            return "http://www.camera-images.example/visionimages/noimagefound.png";
        } else {
            // A body of cam1.jpg gives bakuriani.ge/camera/cam1.jpg; the body is not trimmed, so
            // any surrounding whitespace ends up in the URL.
            return "http://bakuriani.ge/camera/" + text;
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("bakuriani.ge");
    }

}
