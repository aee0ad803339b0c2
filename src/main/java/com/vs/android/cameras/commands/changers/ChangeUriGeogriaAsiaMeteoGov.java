/*
 * Builds a still-image URL from an @-delimited reply and the ct parameter of the request URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriGeogriaAsiaMeteoGov extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("meteo.gov.ge")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String jsonValue = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
    if (!jsonValue.contains("@")) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    // Only the text before the first @ is kept, e.g. "img5.jpg@x" gives "img5.jpg"; a reply
    // starting with @ leaves it empty and falls to the placeholder.
    jsonValue = jsonValue.split("@")[0];
    if (ConstMethods.isEmptyOrNull(jsonValue)) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    // Everything up to ct= and from &random= onward is cut, so ?ct=cam2&random=9 gives cam2,
    // joined as cam_jpg/cam2//img5.jpg.
    String imageName = baseUrl.replaceFirst(".*ct=", "").replaceFirst("&random=.*", "");
    return "http://meteo.gov.ge/cam_jpg/" + imageName + "//" + jsonValue;
  }


}
