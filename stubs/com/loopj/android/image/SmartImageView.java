package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for SmartImageView of the Smart Image View library (not served by any registry): an
 * ImageView that loads an image URL on a background thread; only the members this app calls.
 */
public class SmartImageView extends ImageView {

    private static final int LOADING_THREADS = 4;

    /** Image resource shown when a load fails; null keeps the current image. */
    public static Integer FALLBACK_RESOURCE = null;

    private static ExecutorService threadPool = Executors.newFixedThreadPool(LOADING_THREADS);

    private static WebImageCache webImageCache;

    private String idUrlContact;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The URL last given to setImageUrl, or null. */
    public String getIdUrlContact() {
        return idUrlContact;
    }

    /** Loads the URL (cache first, then the network) and shows it, unless another URL was set meanwhile. */
    public void setImageUrl(final String url) {
        idUrlContact = url;
        if (webImageCache == null) {
            webImageCache = new WebImageCache(getContext().getApplicationContext());
        }
        final WebImageCache cache = webImageCache;
        final OnCompleteHandler handler = new SmartImageOnCompleteHandler(this) {
            @Override
            public void onComplete(Bitmap bitmap) {
                if (url.equals(idUrlContact)) {
                    super.onComplete(bitmap);
                }
            }
        };
        threadPool.execute(() -> {
            Bitmap bitmap = cache.get(url);
            if (bitmap == null) {
                bitmap = download(url);
                if (bitmap != null) {
                    cache.put(url, bitmap);
                }
            }
            handler.sendMessage(handler.obtainMessage(0, bitmap));
        });
    }

    /** Stops the loads in progress and waiting. */
    public static void cancelAllTasks() {
        threadPool.shutdownNow();
        threadPool = Executors.newFixedThreadPool(LOADING_THREADS);
    }

    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
