/*
 * Resolves a camera address on the ci listing by downloading that listing and finding the full
 * image name whose middle number the address leaves out. The address encodes the name as two parts
 * joined by "__", and the listing supplies the "_digits_" segment between them.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import java.util.regex.Pattern;

public final class ChangeUriUsIndianaCi extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) throws Throwable {
        final String htmlString =
                getHtmlDataIso("http://pws.trafficwise.org/ipws/ci/", httpClient, referer);

        final String regex1 = "__";

        String ind_cam = uri.replace("http://pws.trafficwise.org/ipws/ci/", "");
        // The text after the prefix must contain "__"; without it the array has one element and
        // reading index 1 throws.
        String[] spli_ind_cam = ind_cam.split(regex1);
        String part1 = spli_ind_cam[0];
        String part2 = spli_ind_cam[1];

        // Both parts go into the pattern unescaped. Example: "cam7__-big.jpg" searches for
        // "cam7_123_-big.jpg" and captures "_123_".
        String spl = getImageFromPattern(htmlString, Pattern.compile("(" + part1 + ")(_[0-9]+_)("
                + part2 + ")"));

        if ("noimagefound.png".equals(spl)) {
            return "http://www.android.co.rs/visionimages/noimagefound.png";
        }

        spl = "http://pws.trafficwise.org/ipws/ci/" + part1 + spl + part2;
        // "-big" is swapped for "-proc", so the example returns the listing prefix plus
        // "cam7_123_-proc.jpg".
        spl = spl.replace("-big", "-proc");
        return spl;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.startsWith("http://pws.trafficwise.org/ipws/ci/");
    }

}
