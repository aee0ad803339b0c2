/*
 * Turns a camera page address into a direct image address by downloading the page once and trying
 * its image references in a fixed order. The order is: camera ids looked up in a separately
 * fetched camera feed, a direct jpg source, a frame page holding a hidden image field, and finally
 * an embed script followed through two more pages. A "noimagefound.png" result from
 * getImageFromPattern marks a miss and moves control to the next source. The first hit wins, so
 * reordering the blocks changes which image a page with several references yields.
 */
package com.oblaza.android.cameras.commands.changers;

import com.vs.server.common.util.ConvertUtilCameras;
import com.oblaza.android.cameras.commands.HttpClientWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public final class ChangeUriUsConnecticutCt extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) throws Throwable {
        // The page is read once and every pattern below searches this same string, so the later
        // fallbacks cost no extra request for it.
        final String htmlString = getHtmlDataIso(uri, httpClient, referer);

        // Captures the camid between the fixed test-page prefix and the closing quote; the lazy
        // group stops at the first quote.
        String imageFromRegex = getImageFromPattern(htmlString, "(src=\"http://www.dotdata.ct.gov/iti/testCam1\\.html\\?camid=)(.*?)(\")");

        if (!"noimagefound.png".equals(imageFromRegex)) {
            // The random number appended as query text makes each feed request address distinct,
            // so a cache along the way cannot answer with an older feed.
            String new_url = "http://www.webdots.com/ctdot/cams/jsoncamscur.js?" + Math.random();
            String new_string = getHtmlDataIso(new_url, httpClient, referer);
            // The id is spliced into the regex unescaped; the capture is the quoted address
            // directly before the matching camid entry, minus its scheme, which is put back on
            // return.
            String regex3 = "(\"http://)([^\"]*)(\",\"camid\":\"" + imageFromRegex + "\")";

            imageFromRegex = getImageFromPattern(new_string, regex3);
            if (!"noimagefound.png".equals(imageFromRegex)) {
                return "http://" + imageFromRegex;
            }
        }

        // Same feed lookup as above, but for ids taken from the camera-image endpoint; an id
        // missing from the feed falls through to the next source.
        imageFromRegex = getImageFromPattern(htmlString, "(src=\"http://www.dotdata.ct.gov/TrafficlandAPI/GetCameraImage\\.aspx\\?camid=)(.*?)(\")");

        if (!"noimagefound.png".equals(imageFromRegex)) {
            String new_url = "http://www.webdots.com/ctdot/cams/jsoncamscur.js?" + Math.random();
            String new_string = getHtmlDataIso(new_url, httpClient, referer);
            String regex3 = "(\"http://)([^\"]*)(\",\"camid\":\"" + imageFromRegex + "\")";

            imageFromRegex = getImageFromPattern(new_string, regex3);
            if (!"noimagefound.png".equals(imageFromRegex)) {
                return "http://" + imageFromRegex;
            }
        }

        // Takes any source on the host ending in "jpg" and rebuilds it by restoring the host
        // prefix and the "jpg" the pattern consumed.
        imageFromRegex = getImageFromPattern(htmlString, "(src=\"http://www.dotdata.ct.gov/)([^\"]*)(jpg\")");

        if (!"noimagefound.png".equals(imageFromRegex)) {
            return "http://www.dotdata.ct.gov/" + imageFromRegex + "jpg";
        }

        // Matches the same endpoint as the second lookup, so a camid whose feed lookup failed
        // lands here and is resolved through the frame page instead.
        imageFromRegex = getImageFromPattern(htmlString, "(src=\"http://www.dotdata.ct.gov/TrafficlandAPI/GetCameraImage.aspx\\?camid=)([^\"]*)(\")");

        if (!"noimagefound.png".equals(imageFromRegex)) {
            return getCtCameraUriLevel2fromFrame(imageFromRegex, httpClient, referer);
        }

        // The embed script can appear with or without a type attribute; both forms are tried
        // before the placeholder is returned.
        imageFromRegex = getImageFromPattern(htmlString, Pattern.compile("(<SCRIPT src=\"http://embed.trafficland.com)([^\"]*)(\")"));

        if ("noimagefound.png".equals(imageFromRegex)) {
            imageFromRegex = getImageFromPattern(htmlString, Pattern
                    .compile("(<SCRIPT type=text/javascript src=\"http://embed.trafficland.com)([^\"]*)(\")"));
            if ("noimagefound.png".equals(imageFromRegex)) {
                return "http://www.android.co.rs/visionimages/noimagefound.png";
            }
        }

        // The captured path keeps its HTML-escaped separators, so "&amp;" must become "&" before
        // it is used as a URL.
        imageFromRegex = imageFromRegex.replace("&amp;", "&");

        if ("noimagefound.png".equals(imageFromRegex)) {
            return "http://www.android.co.rs/visionimages/noimagefound.png";
        }
        // The captured path starts right after the embed host, so it is rejoined with that host
        // before level 2 follows it.
        String new_url = "http://embed.trafficland.com/" + imageFromRegex;
        return getTlCameraUriLevel2(new_url, httpClient, referer);
    }

    /**
     * Loads the frame page for the given camid and returns the value of its hidden image field
     * with an empty time parameter appended.
     */
    private String getCtCameraUriLevel2fromFrame(String uri, HttpClientWrapper httpClient, String referer) {
        try {
            final InputStream inputStream = getPageStream("http://www.dotdata.ct.gov/TrafficlandAPI/GetCameraImage.aspx?camid=" + uri, httpClient, referer);

            // Unlike the other fetches in this class, this page is decoded as UTF-8.
            final String htmlString = ConvertUtilCameras.convertStream(inputStream, /* UTF8 */"UTF-8");

            String new_url =
                    getImageFromPattern(htmlString, Pattern.compile("(id=\"imgURL_Hidden\" value=\")([^\"]*)(\")"));

            if ("noimagefound.png".equals(new_url)) {
                return "http://www.android.co.rs/visionimages/noimagefound.png";
            }
            return new_url + "&time=";
        } catch (IOException e) {
            sendExceptionAsEvent(e);
            return "noimagefound.png";
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        // Only addresses beginning with this exact prefix are handled by this resolver.
        return url.startsWith("http://www.ct.gov/");
    }


    /**
     * Level 2 reads the TL_trafficframe.src value from the embed script page. It decodes "&amp;",
     * turns "&location=" into a plain "&", then resolves level 3.
     */
    public final String getTlCameraUriLevel2(String uri, HttpClientWrapper httpClient, String referer) {
        try {
            final InputStream inputStream = getPageStream(uri, httpClient, referer);

            final String htmlString = ConvertUtilCameras.convertStream(inputStream, "ISO-8859-1");

            // Captures the single-quoted address assigned to the frame source in the script.
            String new_url = getImageFromPattern(htmlString, Pattern.compile("(TL_trafficframe.src = ')([^']*)(')"));
            if ("noimagefound.png".equals(new_url)) {
                return "http://www.android.co.rs/visionimages/noimagefound.png";
            }
            new_url = new_url.replace("&amp;", "&");
            new_url = new_url.replace("&location=", "&");
            return getTlCameraUriLevel3(new_url, httpClient, referer);
        } catch (IOException e) {
            sendExceptionAsEvent(e);
            return "noimagefound.png";
        }
    }

    /**
     * Level 3 loads the frame address and rewrites the image assignment in its script into a plain
     * URL, filling in the camera id read from the frame address itself.
     */
    private String getTlCameraUriLevel3(String uri, HttpClientWrapper httpClient, String referer) {
        try {
            // Reads the webid value, e.g. "...&webid=123&size=..." gives "123"; the trailing "&"
            // is required, so a webid at the very end is not captured.
            String str3 = getImageFromPattern(uri, Pattern.compile("(webid=)([^&]*)(&)"));

            final InputStream inputStream = getPageStream(uri, httpClient, referer);

            final String htmlString = ConvertUtilCameras.convertStream(inputStream, "ISO-8859-1");

            // The capture runs from the opening quote to the first semicolon, so it still holds
            // the script's quote-plus concatenation pieces removed below.
            String new_url =
                    getImageFromPattern(htmlString,
                            Pattern.compile("(document\\.images\\['TrafficLand_cameraWindow'\\].src = \")([^;]*)(;)"));
            if ("noimagefound.png".equals(new_url)) {
                return "http://www.android.co.rs/visionimages/noimagefound.png";
            }
            new_url = new_url.replace("&amp;", "&");
            // Example: img?webid="+sUpdatingCamId+"&x=1&"+Math.random() becomes
            // img?webid=123&x=1&"+Math.random() here and img?webid=123&x=1& after the next line.
            new_url = new_url.replace("\"+sUpdatingCamId+\"", str3);
            new_url = new_url.replace("\"+Math.random()", "");

            return new_url;
        } catch (IOException e) {
            // A read failure is reported and null is returned, which level 2 passes straight back
            // to its caller.
            sendExceptionAsEvent(e);
            return null;
        }
    }
}
