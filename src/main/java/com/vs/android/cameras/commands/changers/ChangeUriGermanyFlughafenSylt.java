/*
 * Finds a camera image on one airport page. When the page has none, it follows the URL= value in
 * that page and scans the target page instead.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriGermanyFlughafenSylt extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("http://www.flughafen-sylt.de")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String html = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
    // isNotFoundImage judges this result and decides between returning the direct image and taking
    // the redirect path.
    String url = getImageFromPatternSrc(html);
    if (isNotFoundImage(url)) {
      // no image directly on the page: follow the redirect URL and look there
      url = getImageFromPattern(html, "(URL=)([^\"]*?)([\"])");
      if (isNotFoundImage(url)) {
        return "http://www.camserver.example/visionimages/noimagefound.png";
      }
      // Only one redirect hop is followed; a second page without an image gives the placeholder.
      html = getHtmlDataUtf(url, httpClientWrapper, referer);
      url = getImageFromPatternSrc(html);
      if (isNotFoundImage(url)) {
        return "http://www.camserver.example/visionimages/noimagefound.png";
      }
      return url;
    }
    return url;
  }
}
