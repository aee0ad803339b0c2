package com.loopj.android.image;

import android.content.Context;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image for a SmartImageView through a BitmapLoader off the main thread and shows it.
 */
public final class ControlSmartImageView {

    private static final ExecutorService threadPool = Executors.newFixedThreadPool(4);

    private ControlSmartImageView() {
    }

    public static void loadImageFromStreamAndSample2(SmartImageView smartImageView, final String url, final BitmapLoader bitmapLoader) {
        final Context context = smartImageView.getContext();
        final OnCompleteHandler handler = new SmartImageOnCompleteHandler(smartImageView);
        threadPool.execute(() -> handler.sendMessage(handler.obtainMessage(0, bitmapLoader.getBitmap(context, url))));
    }

    /** Loads the image at the URL into the view (cache first, then the network). */
    public static void loadImageFromUrl(SmartImageView smartImageView, String url) {
        smartImageView.setImageUrl(url);
    }

    /** Makes the image the view gets (now or when its load ends) show at most the given height in pixels, keeping its proportions. */
    public static void scaleImageAfterLoading(SmartImageView smartImageView, int heightPx) {
        smartImageView.setAdjustViewBounds(true);
        smartImageView.setMaxHeight(heightPx);
        smartImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
