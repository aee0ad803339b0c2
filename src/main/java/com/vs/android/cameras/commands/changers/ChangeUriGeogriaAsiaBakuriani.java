/*
 * Fetches a reply whose UTF-8 body is an image file name and joins it onto the same site's camera
 * folder; an empty or null reply gives the shared placeholder URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriGeogriaAsiaBakuriani extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.contains("bakuriani.ge")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String result = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
    if (ConstMethods.isEmptyOrNull(result)) {
      return "http://www.camserver.example/visionimages/noimagefound.png";
    }
    // For example, a body of cam1.jpg gives .../camera/cam1.jpg.
    return "http://bakuriani.ge/camera/" + result;
  }
}
