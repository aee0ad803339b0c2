package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriIVideo extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("open.ivideon.com")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String timeoutKey) throws Throwable{
    // A non-empty answer from the videopath link is played as video. Otherwise the camera page is
    // shown as flash.
    String result = getHtmlDataUtf(ControlCamerasServerLinks.getUrlVideopath(baseUrl), httpClientWrapper, timeoutKey);
    if (!ConstMethods.isEmptyOrNull(result)) {
      return ControlCamerasServerLinks.getUrlVideo(result);
    }
    return ControlCamerasServerLinks.getUrlFlash(baseUrl);
  }

}
