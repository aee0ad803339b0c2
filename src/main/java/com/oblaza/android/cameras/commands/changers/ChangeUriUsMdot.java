/*
 * Rebuilds a camera image address whose token may have changed by finding the current full address
 * in the camera viewer page. It first searches under the address's original query form, then under
 * an alternate path form on a second host. When neither appears it returns the placeholder.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public final class ChangeUriUsMdot extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) throws Throwable {
        final String noImageUrl = "http://www.android.co.rs/visionimages/noimagefound.png";

        final String url = "http://mdotnetpublic.state.mi.us/drive/cameraviewer.aspx";

        final String uripart1 = "http://pub2.camera.trafficland.com/image/live.jpg?";

        final String trafficLandBase = "http://ie.trafficland.com/";

        final String htmlString = getHtmlDataIso(url, httpClient, referer);
        if (htmlString == null) {
            return noImageUrl;
        }

        // Drops everything after "pubtoken=", e.g. "...&size=full&pubtoken=abc" becomes
        // "...&size=full&pubtoken=", so the search matches whatever token the page now holds.
        final String uripart3 = uri.replaceFirst("pubtoken=.*", "pubtoken=");

        // The common image prefix is removed from both page and address, so the pattern is built
        // from the query text alone.
        final String htmlWithoutPrefix = htmlString.replace(uripart1, "");
        final String uripart4 = uripart3.replace(uripart1, "");

        // The query text is spliced in unescaped, and the capture runs to the closing single
        // quote, giving the query with its current token.
        final String regex2 = "(')(" + uripart4 + "[^']*)(')";

        final String spl = getImageFromPattern(htmlWithoutPrefix, regex2);
        if ("noimagefound.png".equals(spl)) {
            // Example: "system=mdot&webid=123&size=full&pubtoken=" leaves "123", and the alternate
            // pattern then looks for "123/full?system=mdot&pubtoken=" plus a token, with "?"
            // escaped.
            final String uripart5 = uripart4.replace("system=mdot&webid=", "").replace("&size=full&pubtoken=", "");
            final String uripart_m = uripart5 + "/full\\?system=mdot&pubtoken=";

            final String regex3 = "('http://ie.trafficland.com/)(" + uripart_m + "[^']*)(')";
            final String spl1 =
                    getImageFromPattern(htmlWithoutPrefix, regex3);
            if ("noimagefound.png".equals(spl1)) {
                return noImageUrl;
            }
            return trafficLandBase + spl1;
        }
        return uripart1 + spl;
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.startsWith("http://pub2.camera.trafficland.com/image/live.jpg?system=mdot");
    }
}
