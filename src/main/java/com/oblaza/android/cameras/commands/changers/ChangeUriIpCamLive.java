/*
 * Resolves an ipcamlive camera to an HLS playlist in up to two fetches. A URL that is not already
 * the player page is read for its alias, token and extra script variables, which build the player
 * URL. The player page then supplies the stream server address and stream id, joined as
 * streams/<id>/stream.m3u8 and passed to getUrlVideo. A missing variable on the first page, or a
 * not-found marker on the second, falls back to getUrlFlash on the original URL. An empty address
 * or id gives the no-image URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.library.consts.ConstMethods;

public final class ChangeUriIpCamLive extends AbstractChangeUri {

    @Override
    protected String changeCameraUriReal(String cameraUri, HttpClientWrapper curlWrapper, String oldUrl) throws Throwable {
        String playerUrl;
        {
            // Direct player links skip the first fetch and the variable scraping.
            if (cameraUri.startsWith("http://ipcamlive.com/player/player.php")) {
                playerUrl = cameraUri;
            } else {
                final String dataText1 = getHtmlDataUtf(cameraUri, curlWrapper, oldUrl);
                final String alias = getImageFromPattern(dataText1, "(var alias = ')([^']*)(')");
                final String token = getImageFromPattern(dataText1, "(var token = ')([^']*)(')");
                final String extra = getImageFromPattern(dataText1, "(var extra = ')([^']*)(')");
                if (isNotFoundImage(alias) || isNotFoundImage(token) || isNotFoundImage(extra)) {
                    return ControlCamerasServerLinks.getUrlFlash(cameraUri);
                }
                // extra is appended right after the token with no separator added, so it carries
                // whatever delimiters it needs.
                playerUrl = "http://ipcamlive.com/player/player.php?alias=" + alias + "&autoplay=1&disablevideofit=1&token=" + token + extra;
            }
        }
        {
            String dataText2 = getHtmlDataUtf(playerUrl, curlWrapper, oldUrl);
            String url = getImageFromPattern(dataText2, "(var address = ')([^']*)(')");
            String streamid = getImageFromPattern(dataText2, "(var streamid = ')([^']*)(')");
            // Empty values are checked before the not-found marker, so an empty capture gives the
            // no-image URL rather than the flash fallback.
            if (ConstMethods.isEmptyOrNull(url)) {
                return "http://www.camera-images.example/visionimages/noimagefound.png";
            } else if (ConstMethods.isEmptyOrNull(streamid)) {
                return "http://www.camera-images.example/visionimages/noimagefound.png";
            }
            if (isNotFoundImage(url) || isNotFoundImage(streamid)) {
                return ControlCamerasServerLinks.getUrlFlash(cameraUri);
            } else {
                // Address A/ and streamid abc give A/streams/abc/stream.m3u8, so the address is
                // expected to end with a slash.
                return ControlCamerasServerLinks.getUrlVideo(url + "streams/" + streamid + "/stream.m3u8");
            }
        }
    }

    @Override
    public boolean isActiveForUrl(String url) {
        return url.contains("http://ipcamlive.com/");
    }

}
