/*
 * Clears the in-memory image cache of a new WebImageCache for the context, printing and swallowing
 * any Throwable so callers never see one.
 */
package com.vs.android.system;

import android.content.Context;

import com.loopj.android.image.WebImageCache;

public class ControlWebCache {

    public static void clearCache(Context context) {
        try {
            WebImageCache webImageCache = new WebImageCache(context);
            webImageCache.clearMemoryCache();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
