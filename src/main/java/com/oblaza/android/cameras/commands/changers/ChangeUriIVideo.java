/*
 * Turns a camera URL on one video host into a playable link. The server-side videopath lookup for
 * the URL is fetched, and a non-empty reply is wrapped as a server video link. An empty or null
 * reply makes the original URL go back as a flash link instead.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.library.consts.ConstMethods;

public class ChangeUriIVideo extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("open.ivideon.com")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String result = getHtmlDataUtf(ControlCamerasServerLinks.getUrlVideopath(baseUrl), httpClientWrapper, referer);
    if (!ConstMethods.isEmptyOrNull(result)) {
      return ControlCamerasServerLinks.getUrlVideo(result);
    }
    return ControlCamerasServerLinks.getUrlFlash(baseUrl);
  }

}
