/*
 * Matches four http/https and www/non-www prefixes of one host, takes the first src attribute from
 * the ISO-8859-1 page and puts the host root in front of it.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriEstoniaMntEeCameras extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.startsWith("http://www.teeilm.teeinfo.ee") || baseUrl.startsWith("http://teeilm.teeinfo.ee")
        || baseUrl.startsWith("https://www.teeilm.teeinfo.ee") || baseUrl.startsWith("https://teeilm.teeinfo.ee")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String url = getHtmlDataIso(baseUrl, httpClientWrapper, referer);
    url = getImageFromPattern(url, "(src=\")([^\"]*)(\")");
    // The literal "noimagefound.png" is treated as the no-match result and mapped to the full
    // placeholder URL.
    if ("noimagefound.png".equals(url)) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    // The www form of the host is used whichever prefix matched.
    url = "http://www.teeilm.teeinfo.ee" + url;
    return url;
  }

}
