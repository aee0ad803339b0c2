/*
 * Parses one site's camera page with jsoup and returns either a server video link for its source
 * tag or the data-source of the last image in the scroller.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.vs.android.cameras.core.ControlGroupCamerasCore;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ChangeUriFranceViewSurf extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("viewsurf.com")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String html = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
    Document document = loadHtmlDocument(html);
    // When the global disableservercameras flag is set, video is skipped entirely and only the
    // still image path is tried.
    if (!ControlGroupCamerasCore.disableservercameras) {
      Elements eles = document.select("source");
      if (eles.size() > 0) {
        return ControlCamerasServerLinks.getUrlVideo(eles.attr("src"));
      }
    }
    // the last scroller entry holds the newest image
    Elements imgs = document.select("#scroller li a div");
    int size = imgs.size();
    if (size > 0) {
      // jsoup returns an empty string when the last entry has no data-source attribute, and that
      // empty value is returned as is.
      return imgs.get(size - 1).attr("data-source");
    } else {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
  }
}
