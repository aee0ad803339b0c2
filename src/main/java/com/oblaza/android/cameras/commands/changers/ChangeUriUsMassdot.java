/*
 * Maps a camera address carrying an id parameter to the large jpeg address listed for that id in a
 * JSON camera feed. The feed text sits in a static cache under one key. Lookups for different
 * cameras reuse a single download until the cache no longer returns it.
 */
package com.oblaza.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

/**
 * <p>
 * Note: it uses an in memory cache for the camera feed.
 * see @link CrunchifyInMemoryCache
 */
public final class ChangeUriUsMassdot extends AbstractChangeUri {

    /**
     * One cache for the class, shared by every resolver instance; its three constructor values are
     * passed through unchanged.
     */
    private final static CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(
            90, 40, 300);

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) throws Throwable {

        // Captures the id between "id=" and the next "&", e.g. "?id=42&x=1" gives "42"; an id at
        // the end of the address has no "&" after it and is not found.
        String idRegex = "(id=)(.*?)(\\&)";
        String idString = getDataFromPattern(uri, idRegex);
        if (idString == null) {
            return "http://www.android.co.rs/visionimages/noimagefound.png";
        }

        // The timestamp makes each feed request address distinct.
        String url = "https://dotfeeds.state.ma.us/api/trafficland1?type=json&rand=" + System.currentTimeMillis();
        String jsonData = cache.get("data");
        // Only an empty or missing cached entry triggers a download.
        if (ConstMethods.isEmptyOrNull(jsonData)) {
            jsonData = ChangeUriUsMassdot.getHtmlDataUtf(url, httpClient, referer);
        }

        if (jsonData == null) {
            return "http://www.android.co.rs/visionimages/noimagefound.png";
        }

        // Parsing comes before caching, so text that fails to parse throws here and is never
        // stored.
        final JsonElement jsonElement = new JsonParser().parse(jsonData);

        cache.put("data", jsonData);

        final JsonArray jsonArray = jsonElement.getAsJsonArray();
        // The feed must be a JSON array of objects; the first object whose publicId string equals
        // the id supplies content.hugeJpeg.
        for (JsonElement element : jsonArray) {
            final JsonObject asJsonObject = element.getAsJsonObject();
            final JsonElement publicId = asJsonObject.get("publicId");

            if (publicId.getAsString().equals(idString)) {
                return asJsonObject.get("content").getAsJsonObject().get("hugeJpeg").getAsString();
            }
        }

        return "http://www.android.co.rs/visionimages/noimagefound.png";
    }

    @Override
    public boolean isActiveForUrl(String url) {
        // Any address containing this host text is handled.
        return url.contains("massdot.state.ma.us");
    }
}
