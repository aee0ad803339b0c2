/*
 * Runs the same two-part lookup as the ci resolver against the nw listing: the parts before and
 * after "__" are rejoined with the "_digits_" segment found in the listing.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsIndianaNw extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) throws Throwable {
        final String htmlString = getHtmlDataIso("http://pws.trafficwise.org/ipws/nw/", httpClient, referer);

        String ind_cam = uri.replace("http://pws.trafficwise.org/ipws/nw/", "");
        // An address without "__" leaves one element, and the read of index 1 throws.
        String[] split_ind_cam = ind_cam.split("__");
        String part1 = split_ind_cam[0];
        String part2 = split_ind_cam[1];

        String  spl = getImageFromPattern(htmlString, "(" + part1 + ")(_[0-9]+_)(" + part2 + ")");
        // A null result and the not-found marker both give the shared placeholder constant.
        if (spl == null || isNotFoundImage(spl)) {
            return NOIMAGEFOUND_PNG;
        }
        String  new_url_full = "http://pws.trafficwise.org/ipws/nw/" + part1 + spl+ part2;
        // Example: parts "cam3" and "-big.jpg" with "_45_" found give the listing prefix plus
        // "cam3_45_-proc.jpg".
        new_url_full = new_url_full.replace("-big", "-proc");
        return new_url_full;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.startsWith("http://pws.trafficwise.org/ipws/nw/");
    }
}
