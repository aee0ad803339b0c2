/*
 * Maps a DDOT camera URL to its image URL using the camera list that the app.ddot.dc.gov page
 * passes to LoadCameras. The list's JSON array text is kept in a cache shared by all instances, so
 * the page is fetched only when the cache has nothing usable. The array is then scanned for the
 * entry whose "id" equals the one in the URL.
 */
package com.oblaza.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

public final class ChangeUriUsWashingtonDcDot extends AbstractChangeUri
{

@Override
public boolean isActiveForUrl(String url)
{
return url.contains("app.ddot.dc.gov");
}

@Override
protected String changeCameraUriReal(String url, HttpClientWrapper httpClientWrapper, String referrerToUse)
throws Throwable
{
String id;
// The pattern needs an "&" after the id.
id = getDataFromPattern(url, "(id=)(.*?)(\\&)");
if (id == null)
{
return "http://www.images-host.example/images/noimagefound.png";
}
String fromCache = cache.get("data");
if (ConstMethods.isEmptyOrNull(fromCache))
{
String data = getHtmlDataUtf("http://app.ddot.dc.gov/?" + System.currentTimeMillis(), httpClientWrapper, referrerToUse);
if (data == null)
{
return "http://www.images-host.example/images/noimagefound.png";
}
// The unrendered PHP template call is removed so the pattern below catches the real
// LoadCameras([...]) call.
data = data.replace("LoadCameras(<?php echo json_encode($collection);?>);","");
// "[^\]]*?" means the captured array text cannot contain a "]", and the brackets are stripped by
// the match.
fromCache = getDataFromPattern(data, "(LoadCameras\\(\\[)([^\\]]*?)(\\])");
if (fromCache != null)
{
fromCache = "[" + fromCache + "]";
}
// A failed extraction stores null under the same key.
cache.put("data", fromCache);
}
if (fromCache == null)
{
return "http://www.images-host.example/images/noimagefound.png";
}
JsonArray jarray = new JsonParser().parse(fromCache).getAsJsonArray();
// This is a linear scan, and the first entry whose "id" matches wins.
for (JsonElement jel : jarray)
{
JsonObject jsonObject = jel.getAsJsonObject();
String camId = jsonObject.get("id").getAsString();
if (camId.equals(id))
{
return jsonObject.get("image").getAsString();
}
}
return "http://www.images-host.example/images/noimagefound.png";
}

/**
 * The cache is static, so every instance and call share the single "data" entry.
 */
final static private CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(90L, 40L, 300);
}
