/*
 * Scrapes a resort page for a camera still by parsing the UTF-8 HTML with jsoup and taking the
 * first img whose src contains /cam/pic/.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ChangeUriCyprusSki extends AbstractChangeUri{

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("skicyprus.com")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String htmlData = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
    Document document = loadHtmlDocument(htmlData);
    Elements elements = document.select("img[src*=/cam/pic/]");
    // When no image matches, the shared placeholder image URL is returned rather than null.
    if (elements.size() == 0) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    String url = elements.get(0).attr("src");
    // Only a src starting with / gets the host added, e.g. /cam/pic/a.jpg becomes the site root
    // plus that path; any other form is returned as is.
    if (url.startsWith("/")) {
      url = "http://www.skicyprus.com" + url;
    }
    return url;
  }
}
