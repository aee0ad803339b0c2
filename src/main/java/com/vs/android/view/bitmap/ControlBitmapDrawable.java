/*
 * Wraps a bitmap in a new BitmapDrawable built from the bitmap alone, without any Resources
 * object.
 */
package com.vs.android.view.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class ControlBitmapDrawable {
  public static BitmapDrawable createBitmapDrawable(Activity activity, Bitmap bitmap) {
    return new BitmapDrawable(bitmap);
  }
}
