/*
 * Loads a camera page and returns the image it references through an unquoted SRC attribute under
 * the ScanWeb path, rebuilt on the fixed ScanWeb host.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsMontana extends AbstractChangeUri {
    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) throws Throwable {
        final String htmlString = getHtmlDataIso(uri, httpClient, referer);
        // The capture runs from after the ScanWeb path to the next ">", so any later attributes in
        // the same tag end up in the result.
        final String regex = "(SRC=/ScanWeb/)([^>]*)(>)";

        String spl = getImageFromPattern(htmlString, regex);
        if ("noimagefound.png".equals(spl)) {
            spl = getImageFromPattern(htmlString, regex);

            if ("noimagefound.png".equals(spl)) {
                return "http://www.android.co.rs/visionimages/noimagefound.png";
            }
        }

        // The relative path is appended to this base, e.g. "cam1/img.jpg" gives the base followed
        // by "cam1/img.jpg".
        final String mon_url = "http://rwis.mdt.mt.gov/ScanWeb/";

        final String new_url_full = mon_url + spl;
        return new_url_full;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.startsWith("http://rwis.mdt.mt.gov");
    }
}
