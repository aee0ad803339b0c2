package com.vs.android.view.components;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Placeholder that URLImageGetter returns at once; it draws the loaded image once the loading
 * task has set it.
 */
public class URLDrawable extends BitmapDrawable {

	/** the loaded image, null until loaded */
	protected Drawable drawable;

	@Override
	public void draw(Canvas canvas) {
		if (drawable != null) {
			drawable.draw(canvas);
		}
	}
}
