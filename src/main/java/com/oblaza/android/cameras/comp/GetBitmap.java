/*
 * A single-method interface for anything that can supply a Bitmap on request.
 */
package com.oblaza.android.cameras.comp;

import android.graphics.Bitmap;

public interface GetBitmap {
    Bitmap getBitmap();
}
