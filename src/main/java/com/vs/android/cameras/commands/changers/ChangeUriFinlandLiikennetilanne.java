/*
 * Asks a camera web service for a JSON array of image ids for one camera, then builds an image URL
 * from the camera id and the first entry.
 */
package com.vs.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vs.android.cameras.commands.HttpClientWrapper;

import java.util.Iterator;

import org.apache.http.client.methods.HttpGet;

public class ChangeUriFinlandLiikennetilanne extends AbstractChangeUri {

  @Override
  public boolean isActiveForUrl(String baseUrl) {
    if (baseUrl.startsWith("http://203.0.113.92")) {
      return true;
    }
    return false;
  }

  @Override
  protected String changeCameraUriReal(String baseUrl, HttpGet httpGet, HttpClientWrapper httpClientWrapper, String referer) throws Throwable{
    try {
      String url = getHtmlDataUtf(baseUrl, httpClientWrapper, referer);
      JsonParser parser = new JsonParser();
      JsonArray array = parser.parse(url).getAsJsonArray();
      // An empty array falls back to a static file on another host, e.g. a base ending in
      // /cameras/C1 gives C1.jpg there.
      if (array.size() == 0) {
        url = "http://tiekamerat.tassa.fi/" + baseUrl.replace("http://203.0.113.92/cameras/", "") + ".jpg";
        return url;
      }
      Iterator<JsonElement> iterator = array.iterator();
      // The loop body returns on the first element, so only index 0 is used; e.g. camera C1 and
      // element "_01" give imageId=C1_01.
      while(iterator.hasNext()){
        JsonElement e = iterator.next();
        String imageId = baseUrl.replace("http://203.0.113.92/cameras/", "");
        url = "http://203.0.113.92/tilannekuva-ws/cameras?imageId=" + imageId + e.getAsString();
        return url;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "http://www.camserver.example/visionimages/noimagefound.png";
  }
}
