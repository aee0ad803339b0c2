package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for WebImageCache of the Smart Image View library (not served by any registry): keeps
 * downloaded bitmaps in memory and as PNG files in the app's cache folder.
 */
public class WebImageCache {

    private final Map<String, SoftReference<Bitmap>> memoryCache = new ConcurrentHashMap<>();

    String diskCachePath;

    boolean diskCacheEnabled;

    public WebImageCache(Context context) {
        File dir = new File(context.getCacheDir(), "web_image_cache");
        diskCacheEnabled = dir.isDirectory() || dir.mkdirs();
        diskCachePath = dir.getPath();
    }

    /** The bitmap for the URL from memory, else from disk, else null. */
    public Bitmap get(String url) {
        SoftReference<Bitmap> ref = memoryCache.get(url);
        Bitmap bitmap = ref == null ? null : ref.get();
        if (bitmap == null && diskCacheEnabled) {
            bitmap = BitmapFactory.decodeFile(new File(diskCachePath, getCacheKey(url)).getPath());
            if (bitmap != null) {
                memoryCache.put(url, new SoftReference<>(bitmap));
            }
        }
        return bitmap;
    }

    public void put(String url, Bitmap bitmap) {
        memoryCache.put(url, new SoftReference<>(bitmap));
        new BitmapToDiskRunnable(this, url, bitmap).run();
    }

    /** The file name for a URL: its punctuation turned into '+'. */
    public String getCacheKey(String url) {
        return url.replaceAll("[.:/,%?&=]", "+").replaceAll("[+]+", "+");
    }

    public void clearMemoryCache() {
        memoryCache.clear();
    }
}
