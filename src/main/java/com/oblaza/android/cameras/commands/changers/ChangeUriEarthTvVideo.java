/*
 * Turns a camera page on one site into a playable link. It fetches the page and reads an embed
 * link from it. Through ControlCamerasServerLinks, that link becomes a video link for an m3u8
 * stream and a flash link otherwise.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;

public class ChangeUriEarthTvVideo extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    // Only this exact http prefix matches, so https or a host without www is not handled.
    if (baseUrl.startsWith("http://www.earthtv.com")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String url = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
    // Takes the content attribute of the embedURL item.
    String videoLink = getImageFromPattern(url,"(itemprop=\"embedURL\" content=\")([^\"]*)(\")");
    // Without an embed link, the camera page itself is handed over as flash.
    if(isNotFoundImage(videoLink)){
      return ControlCamerasServerLinks.getUrlFlash(baseUrl);
    }
    if(videoLink.contains("livesd=") && videoLink.contains("m3u8")){
      videoLink = videoLink.replaceFirst(".*livesd=", "");
      return ControlCamerasServerLinks.getUrlVideo(videoLink);
    }
    url = ControlCamerasServerLinks.getUrlFlash(videoLink);
    return url;
  }
}
