/*
 * Fetches a traffic page, extracts the path passed as the first quoted argument of a set_snapshot(
 * call, and puts the site root in front of it.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriHongKongTraffic extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("traffic.td.gov.hk") && baseUrl.contains("ClickProcessor.do")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String url = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
    // [(]+ accepts one or more opening parentheses before the quote, e.g.
    // set_snapshot("snap/K101.JPG") yields snap/K101.JPG.
    url = getImageFromPattern(url, "(set_snapshot[(]+\")([^\"]*)(\")");
    // A null capture and the not-found marker both lead to the placeholder.
    if(url == null || isNotFoundImage(url)){
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    url = "http://traffic.td.gov.hk/" + url;
    return url;
  }

}
