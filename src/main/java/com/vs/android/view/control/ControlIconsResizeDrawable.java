/*
 * Scales a drawable to exact pixel sizes by wrapping a filtered, scaled copy of its bitmap in a
 * new BitmapDrawable, ignoring aspect ratio. Null comes back as null. Any failure, such as a
 * drawable that is not a BitmapDrawable, is logged and returns the input.
 */
package com.vs.android.view.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.oblaza.android.util.ControlIsDebug;

public class ControlIconsResizeDrawable {
	
	public static Drawable resizeDrawable(Context activity, Drawable drawable, int sizeX, int sizeY) {
		if (drawable == null) {
			return drawable;
		}
		try {
			
			Bitmap b = ((BitmapDrawable)drawable).getBitmap();
			
			Bitmap resized = Bitmap.createScaledBitmap(b, sizeX, sizeY, true);
			
			return new BitmapDrawable(activity.getResources(), resized);
		} catch (Throwable th) {
			ControlIsDebug.showStackTrace(th);
			
			return drawable;
		}
	}
}
