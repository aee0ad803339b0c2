/*
 * Returns the src of an img tag whose attributes later include id="img", taken from the fetched
 * page, with the result of getImageFromPattern returned as is.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriMartiniqueBlogspot extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        return getImageFromPattern(getHtmlDataUtf(url, curlWrapper, oldUrl), "(<img.*?src=\")([^\"]*)(\".*?id=\"img\")");
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("webcamartinique.blogspot.rs");
    }

}
