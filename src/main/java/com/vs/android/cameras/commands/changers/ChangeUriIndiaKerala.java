/*
 * Scrapes an ISO-8859-1 page under a configurable link base for an image in its images/ folder and
 * rebuilds the absolute URL from that base.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriIndiaKerala extends AbstractChangeUri {

  /**
   * isActiveForUrl and the rebuilt image URL both use this base, and those two methods are final,
   * so a subclass can change the site only by overriding this.
   */
  public String getLinkBase() {
    return "http://www.keralacam.com/";
  }

  @Override
  public final boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.startsWith(getLinkBase())) {
      return true;
    }
    return false;
  }

  @Override
  protected final String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String html = getHtmlDataIso(baseUrl, httpClientWrapper, referer);
    String videoUrl = getImageFromPattern(html, "(SRC=\"images/)([^\"]*)(\")");
    if(!"noimagefound.png".equals(videoUrl)){
      videoUrl = getLinkBase()+"images/"+videoUrl;
      return videoUrl;
    }
    return "http://www.camserver.example/visionimages/noimagefound.png";
  }




}
