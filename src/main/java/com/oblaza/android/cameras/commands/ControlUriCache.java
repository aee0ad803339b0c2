/*
 * Keeps a per-instance map from a requested URI to a replacement URI, with an optional cookie and
 * the time it was stored. A lookup returns an entry only within 40 seconds of storing it. A stale
 * entry stays in the map until the same key is added again. The static disableCache flag makes
 * adding and looking up do nothing for every instance.
 */
package com.oblaza.android.cameras.commands;

import com.oblaza.library.consts.ControlObjects;

import java.util.Map;

public class ControlUriCache {
    private static final int TIMEFORCACHE = 1000 * 40;

    public static boolean disableCache = false;
    public static boolean webTesting = false;

    Map<String, UriCache> mapUriCache = ControlObjects.createMapGeneric();

    public void addCache(String uriForGet, String newUri, String cookie) {
        if (disableCache) {
            return;
        }
        if (uriForGet == null) return;
        if (newUri == null) return;
        if (cookie == null) return;
        UriCache uriCache = new UriCache();
        uriCache.setSrc(uriForGet);
        uriCache.setNewUri(newUri);
        uriCache.setCookie(cookie);
        uriCache.setTime(System.currentTimeMillis());
        mapUriCache.put(uriForGet, uriCache);
    }

    /**
     * Unlike the three-argument add, this does not set a cookie on the new entry, and it still
     * replaces any entry stored earlier under the same key.
     */
    public void addCache(String uriForGet, String newUri) {
        if (disableCache) {
            return;
        }
        if (uriForGet == null) return;
        if (newUri == null) return;
        UriCache uriCache = new UriCache();
        uriCache.setSrc(uriForGet);
        uriCache.setNewUri(newUri);
        uriCache.setTime(System.currentTimeMillis());
        mapUriCache.put(uriForGet, uriCache);
    }

    public UriCache getFromCache(String uriForGet) {
        if (disableCache) {
            return null;
        }
        UriCache uriCache = mapUriCache.get(uriForGet);
        if (uriCache == null) return null;
        // For an entry stored at t = 100000 ms, a lookup at 139999 returns it and a lookup at
        // 140000 returns null.
        if (System.currentTimeMillis() < uriCache.getTime() + TIMEFORCACHE) {
            return uriCache;
        }
        return null;
    }

}
