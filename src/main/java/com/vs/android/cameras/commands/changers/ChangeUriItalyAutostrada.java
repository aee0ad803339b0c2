/*
 * Parses one motorway popup page with jsoup and finds the img named foto. It returns that image's
 * src with index=1 swapped for index=4, with the site root in front.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ChangeUriItalyAutostrada extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("www.autostrade.it/autostrade-gis/popupTelecamera.do")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String html = getHtmlDataIso(baseUrl, httpClientWrapper, referer);
    Document doc = loadHtmlDocument(html);
    Element img = find(doc, "img", "name", "foto");
    if (img != null) {
      // replace changes every occurrence of index=1 in the src; a src without it is left
      // unchanged.
      String src = img.attr("src").replace("index=1", "index=4");
      return "http://www.autostrade.it/" + src;
    }
    // A null from find, meaning no such img, gives the placeholder.
    return "http://www.camserver.example/visionimages/noimagefound.png";
  }

}
