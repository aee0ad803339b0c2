/*
 * Handles remote.php?p= camera links as MJPEG: the page's SRC attribute, which may have a
 * backslash before its opening quote, is extracted and a timestamp is appended.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriEstoniaRemotePhpCameras extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("/remote.php?p=")) {
      return true;
    }
    return false;
  }

  @Override
  public boolean isMjpgForUrl(String baseUrl) {
    if (baseUrl.contains("/remote.php?p=")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String url = getHtmlDataIso(baseUrl, httpClientWrapper, referer);
    url = getImageFromPattern(url, "(SRC=[\\\\]?\")([^\"]*)(\")");
    if ("noimagefound.png".equals(url)) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    // Appending the current time in milliseconds makes each call's URL differ from the previous
    // one.
    url += System.currentTimeMillis();
    return url;
  }

}
