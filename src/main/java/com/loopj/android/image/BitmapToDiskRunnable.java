/*
 * Writes one downloaded bitmap into the disk cache as a PNG file, named by the cache key for its
 * URL, but only when the cache has disk storage turned on. It implements Runnable so the write can
 * be run off the caller's thread.
 */
package com.loopj.android.image;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class BitmapToDiskRunnable implements Runnable {
	
	private final String url;
	private final Bitmap bitmap;
	private final WebImageCache webImageCache;

	public BitmapToDiskRunnable(WebImageCache webImageCache, String url, Bitmap bitmap) {
		this.webImageCache = webImageCache;
		this.url = url;
		this.bitmap = bitmap;
	}

	public void run() {
		
		// When disk caching is off, the task returns without touching the filesystem.
		if(webImageCache.diskCacheEnabled) {
			
			BufferedOutputStream ostream = null;
			try {
				String cacheKey = webImageCache.getCacheKey(url);
				ostream = new BufferedOutputStream(new FileOutputStream(new File(webImageCache.diskCachePath, cacheKey)), 2048);
				// The quality value of 100 has no effect here, because PNG is a lossless format.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
			} catch(FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				if(ostream != null) {
					try {
						ostream.flush();
						ostream.close();
					} catch(IOException e) {
						e.printStackTrace();
					}
				}
			}
			
		}
	}
}
