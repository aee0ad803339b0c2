/*
 * Loads one image into an ImageView off the calling thread. loadImage wraps the work in an Action;
 * a new thread runs executeSlow, hands the action to runnableAfterProgress and posts that runnable
 * on the handler. executeSlow resolves the string to a bitmap from a built-in drawable, the app
 * config, a URL download or the package's assets. The bitmap field is shared between that work and
 * showImageBitmap, and unbindBitmap recycles it and clears the view.
 */
package com.vs.android.view.components;


import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.vs.android.core.Action;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.util.ControlConfigApps;
import com.oblaza.android.util.ControlIsDebug;
import com.vs.android.view.R;
import com.oblaza.android.core.progress.RunnableImageAction;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class ControlImageLoad {

	ImageView imageView;

	Activity activity;

	private Bitmap bitmap;
	
	private Action action;

	/**
	 * A Handler made this way is tied to the looper of the thread that builds this object, so
	 * posted work runs there.
	 */
	protected final Handler handler = new Handler();

	protected final RunnableImageAction runnableAfterProgress;

	private boolean stretch;
	
	/**
	 * Shared by all instances and keyed by resource id.
	 */
	private static Map<Integer, Bitmap> mapBitmaps = ControlObjects.createMapGeneric();
	
	
	public ControlImageLoad(final ImageView imageView, final Activity activity, final RunnableImageAction runnableAfterProgress, final boolean stretch) {
		this.imageView = imageView;
		this.activity = activity;
		this.runnableAfterProgress = runnableAfterProgress;
		this.stretch = stretch;
	}
	
	public void loadImage(final String data) {
		action = new Action() {

			@Override
			public void init() {
			}

			@Override
			public void executeSlow() {
				loadImageBitmap(data);
			}

			@Override
			public void updateAfterSlow() {
				showImageBitmap();
			}

			@Override
			public String getMessage() {
				return "";
			}

			@Override
			public String getTitle() {
				return "";
			}

		};	
		// Captured so the thread keeps this call's action even if a later loadImage replaces the
		// field.
		final Action currentAction = action;
		final Runnable runnable = new Runnable() {

			@Override
			public void run() {
				currentAction.executeSlow();
				runnableAfterProgress.setAction(currentAction);
				handler.post(runnableAfterProgress);
			}

		};
		// init runs on the caller's thread before the worker starts.
		action.init();
		new Thread(runnable).start();
	}
	
	/**
	 * Resolution order: blanked prefixes, then "author unknown", then exactly "icon.png", then the
	 * config bitmap for the rewritten string, then an http download, then an asset. Null or empty
	 * data leaves bitmap unchanged.
	 */
	private void loadImageBitmap(String data) {
		try {
			if (!ConstMethods.isEmptyOrNull(data)) {
				// Data starting with either prefix is blanked, so nothing is loaded for it.
				if (data.startsWith("Ocena")) {
					data = "";
				}
				if (data.startsWith("Ocjena")) {
					data = "";
				}
			}
			if (!ConstMethods.isEmptyOrNull(data)) {
				final boolean isAuthor = data.contains("author unknown");
				if (isAuthor) {
					bitmap = getBitmap(R.drawable.noimage);
				} else if (data.equals("icon.png")) {
					bitmap = getBitmap(R.drawable.icon);	
				} else {
					data = ControlConfigApps.changeImageUrl(data);
					final Bitmap bitmapFile = ControlConfigApps.getImageBitmap(data, activity.getResources());
					if (bitmapFile != null) {
						bitmap = bitmapFile;
					} else {
						// The "http" prefix also matches https addresses.
						final boolean isUr = data.startsWith("http");
						if (isUr) {
							loadImage(data, 1);
						} else {
							if (!ConstMethods.isEmptyOrNull(data)) {
								// The old bitmap is recycled only on the asset path, before its
								// replacement is decoded.
								if (bitmap != null) {
									bitmap.recycle();
									bitmap = null;
								}
								InputStream is = getInputStream(data);
								try {
									bitmap = BitmapFactory.decodeStream(is); 
								} finally {
									is.close();
								}
							}
						}	
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With stretch, the image always fills the width; otherwise only a wider image is scaled, so a
	 * 1000-pixel image on a 720-pixel screen is scaled and a 500-pixel one is shown as is.
	 * showBitmapFull recycles the original, and unbindBitmap checks isRecycled before recycling.
	 */
	private void showImageBitmap() {
		imageView.setBackgroundColor(Color.parseColor("#00000000"));
		if (bitmap != null) {
			if (stretch) {
				ControlImage.showBitmapFull(bitmap, imageView, activity);
			} else {
				try {
					final DisplayMetrics displayMetrics = new DisplayMetrics();
					activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
					final int widhtDeviceScreen = displayMetrics.widthPixels;
					final int widhtImage = bitmap.getWidth();
					if (widhtDeviceScreen < widhtImage) {
						ControlImage.showBitmapFull(bitmap, imageView, activity);
					} else {
						imageView.setImageBitmap(bitmap);	
					}
				} catch (Exception e) {
					e.printStackTrace();
					imageView.setImageBitmap(bitmap);
				}
			}
			imageView.invalidate();
		}
	}

	/**
	 * A null result or an exception retries with mc+1 while mc is at most 3, so there are at most
	 * four tries (mc 1 to 4). An OutOfMemoryError raises the shared sample level and stops without
	 * retrying. Because isAnimationSupported returns false, every path is handled, .gif included.
	 */
	private void loadImage(final String path, final int mc) {
		try {
			if (!path.endsWith(".gif") || !isAnimationSupported()) {
				bitmap = ControlImage.loadBitmapAndSampleBuffered(new URL(path), mc);
				if (bitmap == null) {
					if (mc <= 3) {
						loadImage(path, mc + 1);	
					}
				}
			}
		} catch (final OutOfMemoryError e) {
			ControlImage.outOfMemory();
		} catch (final Exception e) {
			e.printStackTrace();
			if (mc <= 3) {
				loadImage(path, mc + 1);	
			}
		}
	}
	
	public void unbindBitmap() {
		try {
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			bitmap = null;
			imageView.setImageBitmap(null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	private boolean isAnimationSupported() {
		return false;	
	}

	/**
	 * skip loops until n bytes are skipped or the stream ends; when the inner skip returns 0 it
	 * reads one byte so the loop can move on.
	 */
	static class FlushedInputStream extends FilterInputStream {
	    public FlushedInputStream(final InputStream inputStream) {
	        super(inputStream);
	    }
	    
	    @Override
	    public long skip(final long n) throws IOException {
	        long totalBytesSkipped = 0L;
	        while (totalBytesSkipped < n) {
	            long bytesSkipped = in.skip(n - totalBytesSkipped);
	            if (bytesSkipped == 0L) {
	                  int _byte = read();
	                  if (_byte < 0) {
	                      break; // we reached EOF
	                  } else {
	                      bytesSkipped = 1; // we read one byte
	                  }
	           }
	            totalBytesSkipped += bytesSkipped;
	        }
	        return totalBytesSkipped;
	    }
	}

	public Bitmap getBitmap(final int id) {
		return getBitmap(id, activity.getResources());
	}

	/**
	 * A map hit returns the stored bitmap; otherwise the resource is decoded again on every call.
	 */
	public static Bitmap getBitmap(final int id, final Resources resources) {
		Bitmap bitmap;
		final boolean containsKey = mapBitmaps.containsKey(id);
		if (containsKey) {
			bitmap = mapBitmaps.get(id);
		} else {
			bitmap = BitmapFactory.decodeResource(resources, id);
			ControlIsDebug.isSaveResources();
		}
		return bitmap;
	}

	/**
	 * The asset path is the package name, a separator, then data.
	 */
	private InputStream getInputStream(final String data) throws IOException {
		return activity.getAssets().open(ControlCustomFactory.getInstance().getPackageName() + File.separator + data);
	}

}
