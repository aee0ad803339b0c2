/*
 * Reads a JSON callback reply and pulls out an image URL, preferring the "latest" field and
 * falling back to "last".
 */
package com.vs.android.cameras.commands.changers;

import com.vs.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriEgyptSharmPro extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    // Both substrings must appear, so a plain page URL on the same site is not handled here.
    if (baseUrl.contains("sharmpro.com") && baseUrl.contains("callback")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    String jsonData = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
    String imagePath = getImageFromPattern(jsonData, "(\"latest\":\\s*\")([^\"]*)(\")");
    // Either the not-found marker or an empty or null capture rejects the value and triggers the
    // fallback field.
    if (isNotFoundImage(imagePath) || ConstMethods.isEmptyOrNull(imagePath)) {
      imagePath = getImageFromPattern(jsonData, "(\"last\":\\s*\")([^\"]*)(\")");
      if (isNotFoundImage(imagePath) || ConstMethods.isEmptyOrNull(imagePath)) {
        return "http://www.camserver.example/visionimages/noimagefound.png";  
      }
      
    }
    // JSON escapes slashes as \/, so they are unescaped, and spaces become %20, e.g. "a\/b c.jpg"
    // becomes "a/b%20c.jpg".
    imagePath = imagePath.replace("\\/", "/").replace(" ", "%20");
    return imagePath;

  }
}
