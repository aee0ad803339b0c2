/*
 * Looks up a resolved camera link through the server videopath endpoint built from the base URL
 * and returns the reply body verbatim. An empty or null reply gives the shared placeholder URL.
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.vs.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriFranceAutoroutes extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    // The id query must directly follow the matched domain, with no path in between.
    if (baseUrl.contains("autoroutes.fr?id=")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String result = getHtmlDataUtf(ControlCamerasServerLinks.getUrlVideopath(baseUrl), httpClientWrapper, referer);
    if (!ConstMethods.isEmptyOrNull(result)) {
      return result;
    }
    return "http://www.camserver.example/visionimages/noimagefound.png";
  }

}
