/*
 * Resolves a camera id to its image address through a JSON feed whose own address travels inside
 * the camera address, using the cookie-aware path. The plain path returns the address unchanged
 * and never claims a url. Feed text is cached per feed address, and a failed download is retried
 * once after a five second pause. Any exception yields the placeholder address.
 */
package com.oblaza.android.cameras.commands.changers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.library.consts.ConstMethods;

/* http://www.vz.com/ */
public final class ChangeUriUsSigAlVizzion extends AbstractChangeUri {
    /**
     * Shared by all instances; entries are keyed by "data" plus the feed address, so each feed is
     * cached separately.
     */
    private final static CrunchifyInMemoryCache<String, String> cache = new CrunchifyInMemoryCache<String, String>(90, 40, 300);

    @Override
    protected String changeCameraUriReal(String uri, HttpClientWrapper httpClient, String referer) {
        return uri;
    }

    /**
     * Always false, so this class is never chosen through this check; isActiveForUrlAndCookie
     * decides instead.
     */
    @Override
    public boolean isActiveForUrl(String url) {
        return false;
    }


    /**
     * Both id and json must be present and followed by "&", e.g. "...id=9&json=feed?t=&" gives id
     * "9" and feed address "feed?t=".
     */
    @Override
    protected String changeCameraUriAndCookieReal(String uri, StringBuffer cookieToSet, HttpClientWrapper httpClient, String referer) {
        try {
            String idRegex = "(id=)(.*?)(\\&)";
            String idString = getDataFromPattern(uri, idRegex);

            String jsonURL = getDataFromPattern(uri, "(json=)(.*?)(\\&)");
            if (ConstMethods.isEmptyOrNull(idString)) {
                return "http://www.android.co.rs/visionimages/noimagefound.png";
            }

            if (ConstMethods.isEmptyOrNull(jsonURL)) {
                return "http://www.android.co.rs/visionimages/noimagefound.png";
            }
            // The key uses the feed address before any timestamp is added, so later calls find the
            // same entry.
            final String cacheKey = "data" + jsonURL;
            String jsonData = cache.get(cacheKey);
            if (ConstMethods.isEmptyOrNull(jsonData)) {
                try {
                    // A feed address ending in "=" gets the current milliseconds as its value,
                    // e.g. "feed?t=" becomes "feed?t=" followed by the time.
                    if (!jsonURL.isEmpty() && '=' == jsonURL.charAt(jsonURL.length() - 1)) {
                        jsonURL += System.currentTimeMillis();
                    }

                    jsonData = getHtmlDataUtf(jsonURL, httpClient, referer);
                } catch (Exception e) {
                    // After a failed download the thread sleeps five seconds and tries once more;
                    // a second failure returns the placeholder.
                    try {
                        Thread.sleep(5000L);
                    } catch (Exception e2) {
                        //ignore
                    }
                    try {
                        jsonData = getHtmlDataUtf(jsonURL, httpClient, referer);
                    } catch (Exception e3) {
                        return "http://www.android.co.rs/visionimages/noimagefound.png";
                    }
                }

                // The text is stored only after a download.
                cache.put(cacheKey, jsonData);
            }

            if (jsonData == null) {
                return "http://www.android.co.rs/visionimages/noimagefound.png";
            }
            // The feed must be an object whose cameras member is an array of arrays; position 0
            // holds the id and position 6 the image address.
            final JsonElement element = new JsonParser().parse(jsonData);
            JsonObject jsonObject = element.getAsJsonObject();
            final JsonArray array = jsonObject.getAsJsonArray("cameras");

            for (int i = 0; i < array.size(); i++) {
                final JsonArray camera = array.get(i).getAsJsonArray();
                if (camera.get(0).getAsString().equals(idString)) {
                    return camera.get(6).getAsString();
                }
            }

            return "http://www.android.co.rs/visionimages/noimagefound.png";
        } catch (Exception e) {
            e.printStackTrace();
            return "http://www.android.co.rs/visionimages/noimagefound.png";
        }
    }

    /**
     * Addresses containing this host text go through the cookie-aware path.
     */
    @Override
    public boolean isActiveForUrlAndCookie(String url) {
        return url.contains("www.vz.com");
    }
}
