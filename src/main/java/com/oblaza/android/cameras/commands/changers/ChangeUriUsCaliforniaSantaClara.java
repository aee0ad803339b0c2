/*
 * Maps a camera URI to its image by finding its publicId in a JSON camera list fetched through a
 * proxy endpoint, then returns that entry's content.hugeJpeg value. The list is kept in a static
 * in-memory cache and is stored only after it parses as JSON.
 */
package com.oblaza.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

public final class ChangeUriUsCaliforniaSantaClara extends AbstractChangeUri {

    /**
     * Static, so every instance shares one cached copy under the key "data".
     */
    private static final CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<>(90L, 40L, 300);

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String refererUrl) throws Throwable {
        String cameraId = getDataFromPattern(uri, "(id=)(.*?)(\\&)");
        if (cameraId == null) {
            return "http://www.images-host.example/images/noimagefound.png";
        }

        String allData = cache.get("data");
        if (ConstMethods.isEmptyOrNull(allData)) {
			// The current time in milliseconds is appended, which makes each request URL distinct.
			String appendUri = "ignore%3Dtrue&" + System.currentTimeMillis();
			allData = getHtmlDataUtf(
					"https://www.sccgov.org/sites/scc/_layouts/SCCGOV/SccgovProxy.aspx?a=tlj&b=%26" + appendUri, httpClient, refererUrl);
        }
        if (allData == null) {
            return "http://www.images-host.example/images/noimagefound.png";
        }

        JsonElement jsonData = new JsonParser().parse(allData);
        // The put comes after parsing, so a body that fails to parse throws before it is cached; a
        // cache hit is simply stored again.
        cache.put("data", allData);

        JsonArray jsonArray = jsonData.getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            JsonObject camera = jsonElement.getAsJsonObject();
            if (camera.get("publicId").getAsString().equals(cameraId)) {
                JsonObject content = camera.get("content").getAsJsonObject();
                return content.get("hugeJpeg").getAsString();
            }
        }
        return "http://www.images-host.example/images/noimagefound.png";
    }

    @Override
    public boolean isActiveForUrl(String uri) {
        return uri.contains("www.sccgov.org");
    }

}
