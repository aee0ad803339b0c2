package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Gets the bitmap for a URL in the caller's own way (on a background thread).
 */
public interface BitmapLoader {
    Bitmap getBitmap(Context context, String url);
}
