/*
 * Decodes camera bitmaps from input streams and shows a bitmap in an ImageView scaled to a share
 * of the display width, keeping the bitmap's aspect ratio. A missing bitmap shows a not-available
 * drawable instead, and a failed scale falls back to the unscaled bitmap.
 */
package com.oblaza.android.live.comp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.util.ControlIsDebug;
import com.oblaza.android.view.components.ConstImage;

import java.io.InputStream;

public final class ControlImage {
	
	
	
	public static Bitmap loadBitmapWithoutSample(InputStream inputStream) {
		return BitmapFactory.decodeStream(inputStream);
	}
	
	public static void outOfMemory() {
	}
	
	public static void showBitmapFullCamera(Bitmap bitmap, ImageView imageView, LiveViewHolder camerasActivity, boolean clearMemory) {
		showBitmapFull(bitmap, imageView, camerasActivity, ConstImage.CONST_ASPECT_CAMERA, clearMemory);
	}
	private static void showBitmapFull(Bitmap bitmap, ImageView imageView, LiveViewHolder liveViewHolder, 
			double aspect, boolean clearMemory) {
		int width;
		int height;
		try {
			if (bitmap == null) {
	    		Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.not_available);
	    		if (drawable != null) {
	        		imageView.setImageDrawable(drawable);
	    		}
				return;
			}
			DisplayMetrics metrics = new DisplayMetrics();
			liveViewHolder.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int widthDisplay = metrics.widthPixels;
			int widthBitmap = bitmap.getWidth();
			int heightBitmap = bitmap.getHeight();
			
			// Width is the display width times aspect and height follows the bitmap's ratio,
			// multiplied before the integer division; e.g. a 1080-pixel display with aspect 0.5
			// gives width 540, and a 640x480 bitmap then gets height 540*480/640 = 405.
			int newWidth = (int) (widthDisplay * aspect);
			height = newWidth * heightBitmap / widthBitmap;
			width = newWidth;
			Bitmap resizeBitmap;
			try {
				resizeBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
			} catch (Throwable e) {
				ControlIsDebug.showStackTrace(e);
				if (clearMemory) {
					setSize(imageView, width, height);
				}
				if (!bitmap.isRecycled()) {
					imageView.setImageBitmap(bitmap);
				}
				return;
			}
			// When clearMemory is true the view's minimum and maximum size are pinned to the
			// scaled size.
			if (clearMemory) {
				setSize(imageView, width, height);
			}
			imageView.setImageBitmap(resizeBitmap);
		} catch (Exception e) {
			ControlIsDebug.showStackTrace(e);
		}
	}

	private static void setSize(ImageView imageView, int width, int height) {
		imageView.setMaxHeight(height);
		imageView.setMaxWidth(width);
		imageView.setMinimumWidth(width);
		imageView.setMinimumHeight(height);
	}
	
	public static Bitmap loadBitmapAndSample4(InputStream inputStream) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inSampleSize 2 decodes at half width and half height, a quarter of the pixels.
		options.inSampleSize = 2;
		return BitmapFactory.decodeStream(inputStream, null, options);
	}
	
	
	
}
