/*
 * Turns a camera page or player URL on one streaming host into an HLS link. A player URL is used
 * directly; otherwise alias, token and extra are read from the page's script to build one. The
 * player page then supplies address and streamid, which form address + streams/<id>/stream.m3u8,
 * wrapped as a server video link.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriIpCamLive extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("http://ipcamlive.com/")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String html;
    String url1;
    if (baseUrl.startsWith("http://ipcamlive.com/player/player.php")) {
      url1 = baseUrl;
    } else {
      // build the player URL from the variables embedded in the camera page
      html = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
      String alias = getImageFromPattern(html, "(var alias = ')([^']*)(')");
      String token = getImageFromPattern(html, "(var token = ')([^']*)(')");
      String extra = getImageFromPattern(html, "(var extra = ')([^']*)(')");
      // If any of the three variables is missing, a flash link for the original URL is returned
      // instead.
      if (isNotFoundImage(alias) || isNotFoundImage(token) || isNotFoundImage(extra)) {
        return ControlCamerasServerLinks.getUrlFlash(baseUrl);
      }
      // extra is appended right after the token with no separator of its own.
      url1 = "http://ipcamlive.com/player/player.php?alias=" + alias + "&autoplay=1&disablevideofit=1&token=" + token + extra;
    }
    html = getHtmlDataUtf(url1, httpClientWrapper, referer);
    String address = getImageFromPattern(html, "(var address = ')([^']*)(')");
    String streamid = getImageFromPattern(html, "(var streamid = ')([^']*)(')");
    // An empty or null address or streamid gives the placeholder. This is checked before the
    // not-found marker test, which falls back to the flash link instead.
    if (ConstMethods.isEmptyOrNull(address)) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    if (ConstMethods.isEmptyOrNull(streamid)) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    if (isNotFoundImage(address) || isNotFoundImage(streamid)) {
      return ControlCamerasServerLinks.getUrlFlash(baseUrl);
    }
    return ControlCamerasServerLinks.getUrlVideo(address + "streams/" + streamid + "/stream.m3u8");
  }
}
