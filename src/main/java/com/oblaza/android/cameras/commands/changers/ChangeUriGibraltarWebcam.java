/*
 * Handles camera URLs on one stream host: the fetched page body, read as UTF-8, is a relative
 * video path that gets the host root put in front of it.
 */
package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

public class ChangeUriGibraltarWebcam extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("oceanvillage.stream")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String videoPath = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
    return "http://oceanvillage.stream/" + videoPath;
  }

}
