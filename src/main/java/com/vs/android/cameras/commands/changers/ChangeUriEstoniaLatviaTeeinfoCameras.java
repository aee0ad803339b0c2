/*
 * Fetches a tab-separated text reply in ISO-8859-1 and builds an image URL from its first line;
 * each missing piece yields the shared placeholder URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriEstoniaLatviaTeeinfoCameras extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("balticroads.teeinfo.ee") || baseUrl.contains("balticroads.teeinfo.ee")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String html = getHtmlDataIso(baseUrl, httpClientWrapper, referer);
    if (html == null) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    String[] lines = html.split("\n");
    if (lines.length == 0) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    // the image name is the third tab-separated field of the first line
    String[] parts = lines[0].split("\t");
    // Fewer than three fields means the image column is absent.
    if (parts.length < 3) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    String image = parts[2];
    // A field already starting with http is used as is; otherwise it is a file name under pic/s/,
    // e.g. "a\tb\tcam1.jpg" gives .../pic/s/cam1.jpg.
    if (image.startsWith("http")) {
      return image;
    }
    return "http://balticroads.teeinfo.ee/pic/s/" + image;
  }

}
