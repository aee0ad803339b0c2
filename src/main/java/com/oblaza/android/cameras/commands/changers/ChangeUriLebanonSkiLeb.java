/*
 * Finds the first img whose src points at the skileb image.asp script, keeps the text after
 * thepic= and rebuilds the same address; a null or not-found capture returns NOIMAGEFOUND_PNG.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriLebanonSkiLeb extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String url, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        String text = getHtmlDataIso(url, curlWrapper, oldUrl);
        //<img width="480" src="http://www.skileb.com/cam/image.asp?thepic=111280909155419940406446"
        String ret = getImageFromPattern(text, "(src=\"http://www.skileb.com/cam/image.asp\\?thepic=)([^\"]*)(\")");
        if (ret == null || isNotFoundImage(ret)) {
            return NOIMAGEFOUND_PNG;
        }
        // The escaped \\? in the pattern matches a literal question mark, and the captured tail
        // runs to the closing quote, so any parameters after thepic= carry over.
        return "http://www.skileb.com/cam/image.asp?thepic=" + ret;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.startsWith("http://www.skileb.com");
    }

}
