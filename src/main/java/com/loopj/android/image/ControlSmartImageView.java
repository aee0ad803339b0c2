package com.loopj.android.image;

import android.content.Context;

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
}
