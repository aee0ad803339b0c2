/*
 * For autoroutes.fr?id= URLs, fetches the path built by ControlCamerasServerLinks.getUrlVideopath
 * and returns the response body itself as the camera address; an empty or null body gives the
 * no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.library.consts.ConstMethods;

public final class ChangeUriFranceAutoroutes extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        final String contentUrl = ControlCamerasServerLinks.getUrlVideopath(url);
        final String htmlData = getHtmlDataUtf(contentUrl, curlWrapper, oldUrl);
        if (!ConstMethods.isEmptyOrNull(htmlData)) {
            // The whole body becomes the result as is, with no trimming or parsing.
            return htmlData;
        }
        return "http://www.camera-images.example/visionimages/noimagefound.png";
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("autoroutes.fr?id=");
    }
}
