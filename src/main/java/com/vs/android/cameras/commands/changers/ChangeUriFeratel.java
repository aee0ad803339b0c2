/*
 * Resolves a camera page on one webcam host in up to two hops. A regular page is scanned for an
 * iframe pointing at the web-TV host. The web-TV page is then scanned for a video source tag, with
 * an image inside the player markup as a fallback. A video source becomes a server video link, an
 * image src is returned directly, and any empty selection yields the shared placeholder URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;

import org.apache.http.client.methods.HttpGet;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ChangeUriFeratel extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("www.feratel.com") || baseUrl.contains("webtv.feratel.com")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String url = baseUrl;
    // URLs already on the web-TV host skip the first hop.
    if (!url.contains("webtv.feratel.com")) {
      String jsonData = getHtmlDataUtf(url, httpClientWrapper, referer);
      Document document = loadHtmlDocument(jsonData);
      Elements se = document.select("iframe[src*='webtv.feratel.com']");
      if(se.size()==0){
        return "http://www.camserver.example/visionimages/noimagefound.png";
      }
      // Elements.attr reads the first matching iframe's src; the escaped &amp; is turned back into
      // & so the query parameters survive.
      String videoUrl = se.attr("src");
      url = videoUrl.replace("&amp;", "&");
      if(isNotFoundImage(url)){
        return "http://www.camserver.example/visionimages/noimagefound.png";
      }
    }
    // Protocol-relative links such as //host/path get http: in front.
    if (url.startsWith("//")) {
      url = "http:" + url;
    }
    String html = getHtmlDataUtf(url, httpClientWrapper, referer);
    Document document = loadHtmlDocument(html);
    Elements eles = document.select("source[src]");
    if(eles.size()==0){
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    String mimeUrlTag = eles.attr("src");
    if (!isNotFoundImage(mimeUrlTag)) {
      return ControlCamerasServerLinks.getUrlVideo(mimeUrlTag);
    }
    // Without DOTALL, . stops at line breaks, so this removes text from the start of the first
    // line containing player_div through that line's last player_div. Earlier lines stay, and the
    // remainder is parsed again to find an img.
    String jsonData = html.replaceFirst(".*player_div", "");
    Document dimgm = loadHtmlDocument(jsonData);
    Elements dime = dimgm.select("img[src]");
    if(dime.size()==0){
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    String imgUrl = dime.attr("src");
    if(isNotFoundImage(imgUrl)){
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    return imgUrl;
  }

}
