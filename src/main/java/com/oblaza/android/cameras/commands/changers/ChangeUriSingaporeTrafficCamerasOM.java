/*
 * Picks one camera's image from a page listing several, using the text after '#' in the URI as a
 * key that the img src must contain.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriSingaporeTrafficCamerasOM extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String refererUrl) throws Throwable {
        String data = getHtmlDataUtf(uri, httpClient, refererUrl);
        // The greedy ".*#" drops everything up to the last '#', e.g. "...page#4701" gives "4701";
        // this key goes into the regex unescaped.
        String image = uri.replaceAll(".*#", "");
        String found = getImageFromPattern(data, "(<img.*?src=\")([^\"]*/" + image + "[^\"]*)(\")");
        // Protocol-relative sources starting with "//" get "https:" prepended; any other result is
        // returned unchanged.
        if (found == null || !found.startsWith("//")) {
            return found;
        }
        return "https:" + found;
    }

    @Override
    public boolean isActiveForUrl(String uri) {
		return uri.startsWith("https://www.onemotoring.com.sg");
    }


}
