/*
 * Static helpers that load bitmaps from URLs or streams and fit them to an ImageView. Downloads go
 * through one shared HttpClient, and decoding can downsample with BitmapFactory's inSampleSize.
 * The shared size field, doubled by outOfMemory, sets the sample level that the one-argument load
 * methods pass on. showBitmapFull scales a bitmap to a fraction of the screen width while keeping
 * its aspect ratio, and falls back to the unscaled bitmap if scaling throws.
 */
package com.vs.android.view.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblaza.android.util.ControlIsDebug;
import com.oblaza.android.view.components.ConstImage;
import com.vs.server.common.net.ControlHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class ControlImage {

	/**
	 * One client shared by every download made through getStreamData.
	 */
	final static HttpClient httpclient = ControlHttpClient.getThreadSafeClientImage();

	/**
	 * Overwritten with the latest request on each download; it is static, so all callers share it.
	 */
	static HttpGet httpRequest;
	
	/**
	 * Sample level for loadBitmapAndSample(is) and loadBitmapAndSample2(is); it starts at 1, which
	 * means no downsampling, and doubles on each outOfMemory call.
	 */
	private static int size = 1;
	
	/**
	 * A new getter is built on every call, bound to the given view and context.
	 */
	public static Html.ImageGetter getImgGetter(final TextView textView, final Context context) {
		final URLImageGetter urlImageGetter = new URLImageGetter(textView, context);
		return urlImageGetter;
	}

	public static void showImageTest(final Activity activity, final ImageView imageView) {
		showImage(activity, imageView, "http://images.example/cms/typo3temp/pics/p_21b22fa5fd.jpg");
	}

	/**
	 * Failures are only logged, and the view keeps its previous image.
	 */
	private static void showImage(final Activity activity, final ImageView imageView, final String path) {
		try {
			final Bitmap bitmap = loadBitmapAndSampleBuffered(new URL(path), 1);
			imageView.setImageBitmap(bitmap);
		} catch (final Exception e) {
			ControlIsDebug.showStackTrace(e);
		}
	}

	/**
	 * Camera variant: uses the camera aspect constant, keeps the source bitmap alive and leaves
	 * the scale type alone.
	 */
	public static void showBitmapFullCamera(final Bitmap bitmap, final ImageView imageView, final Activity activity, final boolean isResize) {
		showBitmapFull(bitmap, imageView, activity, ConstImage.CONST_ASPECT_CAMERA, isResize, false, false);
	}
	
	/**
	 * Fills 99 percent of the screen width, pins the view size, recycles the source and sets
	 * center crop.
	 */
	public static void showBitmapFull(final Bitmap bitmap, final ImageView imageView, final Activity activity) {
		showBitmapFull(bitmap, imageView, activity, 0.99, true, true, true);
	}
	
	private static void showBitmapFull(final Bitmap bitmap, final ImageView imageView, final Activity activity, final double aspect, final boolean isResize, final boolean isRecycle, final boolean isScaleCenterCrop) {
		if (bitmap != null) {
			try {
				final DisplayMetrics displayMetrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				final int widhtDeviceScreen = displayMetrics.widthPixels;

				final int widhtImage = bitmap.getWidth();
				final int heightImage = bitmap.getHeight();

				// Multiplying before dividing keeps precision; a 1080-pixel screen at 0.99 gives
				// 1069, and a 2000x1000 image gets height 1000*1069/2000 = 534. A zero-width image
				// throws ArithmeticException, which the outer catch logs.
				final int widhtNew = (int) (widhtDeviceScreen * aspect);
				final int heightNew = heightImage * widhtNew / widhtImage;

				try {
					// With filtering off, the scaling uses nearest-neighbour sampling.
					final Bitmap bitmapNew = Bitmap.createScaledBitmap(bitmap, widhtNew, heightNew, false);
					if (isScaleCenterCrop) {
						imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					}
					if (isResize) {
						setSize(imageView, widhtNew, heightNew);
					}
					imageView.setImageBitmap(bitmapNew);	
					// The source is recycled only after the scaled copy is on the view, and only
					// when isRecycle is set.
					freeData(bitmap, isRecycle);
				} catch (Throwable e2) {
					ControlIsDebug.showStackTrace(e2);					
					if (isScaleCenterCrop) {
						imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					}
					if (isResize) {
						setSize(imageView, widhtNew, heightNew);
					}
					// An already recycled bitmap cannot be drawn, so it is not set.
					if (!bitmap.isRecycled()) {
						imageView.setImageBitmap(bitmap);
					}
				}
			} catch (final Exception e) {
				// A null view ends up here as an exception, so it is checked before use.
				if (imageView != null && isScaleCenterCrop) {
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);	
				}
				ControlIsDebug.showStackTrace(e);
			}
		}
	}

	private static void freeData(final Bitmap bitmap, final boolean isRecycle) {
		try {
			if (isRecycle) {
				bitmap.recycle();
			}
		} catch (final Exception e) {
			ControlIsDebug.showStackTrace(e);
		}
	}

	/**
	 * Using the target as both minimum and maximum pins the view to that size.
	 */
	private static void setSize(final ImageView imageView, final int widhtNew, final int heightNew) {
		imageView.setMaxHeight(heightNew);
		imageView.setMaxWidth(widhtNew);
		imageView.setMinimumWidth(widhtNew);
		imageView.setMinimumHeight(heightNew);
	}
	
	/**
	 * mc picks the sampling as in loadBitmapAndSample; getStreamData gives null on any download
	 * failure, and that null is passed to the decoder.
	 */
	public static Bitmap loadBitmapAndSampleBuffered(final URL path, final int mc) throws IOException {
        final InputStream is = getStreamData(path);
        final Bitmap image = loadBitmapAndSample(is, mc); 
        return image;
    }

	/**
	 * Any failure is logged and turned into a null result instead of being thrown.
	 */
	private static InputStream getStreamData(final URL url) throws IOException, ClientProtocolException {
		InputStream inputStream;
		try {
			final HttpGet request = new HttpGet(url.toURI());
			httpRequest = request;
			inputStream = ControlHttpClient.getInputStreamData(httpclient, request);
		} catch (final Exception e) {
			ControlIsDebug.showStackTrace(e);
			inputStream = null;
		} 
		return inputStream;
	}
    	
	public static Bitmap loadBitmapAndSample(final InputStream is) throws IOException {
		return loadBitmapAndSample(is, size);
	}
	
	public static Bitmap loadBitmapAndSample2(final InputStream is) throws IOException {
		return loadBitmapAndSample2(is, size);
	}

    /**
     * mc 1 decodes at full size, and any other value halves each dimension.
     */
    private static Bitmap loadBitmapAndSample2(final InputStream is, final int mc) {
		Bitmap image;
		if (mc == 1) {
            image = loadBitmapWithoutSample(is); 			
		} else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            image = BitmapFactory.decodeStream(is, null, options);
		}
		return image;
	}
    
    /**
     * mc 1 decodes at full size and 2 at half size; every other value, such as a size of 4 or 8,
     * decodes at a quarter.
     */
    private static Bitmap loadBitmapAndSample(final InputStream is, final int mc) {    	
		Bitmap image;
		if (mc == 1) {
            image = loadBitmapWithoutSample(is); 			
		} else if (mc == 2) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            image = BitmapFactory.decodeStream(is, null, options);
		} else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            image = BitmapFactory.decodeStream(is, null, options);
		}
		return image;
	}

	public static Bitmap loadBitmapWithoutSample(final InputStream is) {
		return BitmapFactory.decodeStream(is);
	}

	/**
	 * Always decodes at half width and half height.
	 */
	public static Bitmap loadBitmapAndSample4(final InputStream is) throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 2;
		final Bitmap image = BitmapFactory.decodeStream(is, null, options);
		return image;
	}

	/**
	 * Runs the GC helper, then doubles size; after two calls size is 4, so loadBitmapAndSample(is)
	 * decodes at a quarter.
	 */
	public static void outOfMemory() {
		ControlIsDebug.runGcOutOfMemory();
		size *= 2;
	}
	
	/**
	 * Opens a plain URLConnection instead of the shared client. The stream is closed in finally
	 * even if decoding throws, the bounds match the bitmap's natural size, and any failure returns
	 * null.
	 */
	static Drawable getDrawableFromSource(final String source) {
		try {
			final InputStream is = new URL(source).openConnection().getInputStream();
			final Bitmap bitmap;
			try {
				bitmap = ControlImage.loadBitmapAndSample(is);
			} finally {
				is.close();
			}
			final Drawable drawable = new BitmapDrawable(bitmap);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			return drawable;
		} catch (final MalformedURLException e) {
			ControlIsDebug.showStackTrace(e);
		} catch (final IOException e) {
			ControlIsDebug.showStackTrace(e);
		} catch (final Exception e) {
			ControlIsDebug.showStackTrace(e);
		}
		return null;
	}

}
