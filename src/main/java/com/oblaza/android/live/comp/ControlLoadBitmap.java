/*
 * Loads the current camera image for a LiveImageView: it asks the view's CommandGetCameraImage for
 * an image stream, decodes it into a BitmapHolder tagged with the camera and, in the full path,
 * the image date, and hands the holder to the view. The widget path fetches the stream without a
 * date. An OutOfMemoryError during loading is reported, after which the shared two-thread loading
 * pool is replaced.
 */
package com.oblaza.android.live.comp;

import android.content.Context;
import android.graphics.Bitmap;

import com.loopj.android.image.SmartImageView;
import com.vs.server.common.net.InputStreamData;
import com.oblaza.android.cameras.comp.BitmapHolder;
import com.oblaza.android.cameras.comp.ControlLogImageErrors;
import com.oblaza.android.cameras.impl.BugHandler;
import com.oblaza.android.cameras.impl.CommandGetCameraImage;
import com.oblaza.android.core.controls.ControlBugs;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ControlLoadBitmap {
	private static final int LOADING_THREADS=2;
	/**
	 * Public and replaced by restartPool, so code holding the old reference keeps a pool that has
	 * been shut down.
	 */
	public static ExecutorService threadPool =Executors.newFixedThreadPool(LOADING_THREADS);

	/**
	 * Exceptions from loading are logged here; an OutOfMemoryError is an Error, not an Exception,
	 * so loadBitmap handles it itself.
	 */
	public static void loadData(LiveImageView liveImageView, Context activity) {
		liveImageView.setError("");
		try {
			loadBitmap(liveImageView, activity);
		} catch (Exception e) {
			logError(e);
		}
	}
	
	private static void logError(Exception e) {
		ControlLogImageErrors.showStackTrace(e);
	}

	private static void closeQuietly(InputStream stream) {
		try {
			stream.close();
		} catch (IOException e) {
			logError(e);
		}
	}
	
	public static void loadBitmap(LiveImageView liveImageView, Context activity) {
		try {
			
			CommandGetCameraImage commandGetCameraImage = liveImageView.getCommandGetCameraImage();
			// loadBitmapStart records the camera before the fetch, so the holder names the camera
			// the image was requested for.
			BitmapHolder bitmapHolder = loadBitmapStart(commandGetCameraImage);
			InputStreamData inputStreamAndDate = commandGetCameraImage.getInputStreamAndDate(new BugHandler(activity));
			// With no data or no stream the method returns early and no holder is handed to the
			// view.
			if (inputStreamAndDate == null) {
				return;
			}
			InputStream inputStream = inputStreamAndDate.getInputStream();
			if (inputStream == null) {
				return;
			}
			Bitmap bitmap;
			try {
				bitmap = ControlImage.loadBitmapWithoutSample(inputStream);
			} finally {
				closeQuietly(inputStream);
			}
			// decodeStream returns null for data it cannot decode, so the holder can carry a null
			// bitmap.
			bitmapHolder.setBitmap(bitmap);
			bitmapHolder.setDate(inputStreamAndDate.getDate());
			liveImageView.setBitmapHolder(bitmapHolder);
		} catch (OutOfMemoryError e) {
			ControlBugs.sendError(activity, e);
			outOfMemory(activity);
		}
	}

	private static BitmapHolder loadBitmapStart(CommandGetCameraImage commandGetCameraImage) {
		BitmapHolder bitmapHolder = new BitmapHolder();
		bitmapHolder.setCameraDescription(commandGetCameraImage.getCurrentCamera());
		commandGetCameraImage.createImageUrl();
		return bitmapHolder;
	}
	
	
	
	public static void loadBitmapForWidget(final LiveImageView liveImageView, Context activity) {
		liveImageView.setError("");
		try {
			loadBitmapWidget(liveImageView, activity);
		} catch (Exception e) {
			logError(e);
		}
	}
	private static void loadBitmapWidget(LiveImageView liveImageView, Context activity) {
		
		try {
			CommandGetCameraImage commandGetCameraImage = liveImageView.getCommandGetCameraImage();
			BitmapHolder bitmapHolder = loadBitmapStart(commandGetCameraImage);
			InputStream inputStream = commandGetCameraImage.getInputStreamData(new BugHandler(activity));
			if (inputStream == null) {
				return;
			}
			Bitmap bitmap;
			try {
				bitmap = ControlImage.loadBitmapWithoutSample(inputStream);
			} finally {
				closeQuietly(inputStream);
			}
			bitmapHolder.setBitmap(bitmap);
			liveImageView.setBitmapHolder(bitmapHolder);
		} catch (OutOfMemoryError e) {
			ControlBugs.sendError(activity, e);
			outOfMemory(activity);
		}
	}

	
	
	private static void outOfMemory(Context activity) {
		restartPool(activity);
		ControlImage.outOfMemory();
	}


	/**
	 * shutdownNow interrupts running loads and drops queued ones before a fresh pool takes their
	 * place; failures here are sent as an event instead of thrown.
	 */
	public static void restartPool(Context context) {
		try {
			if (threadPool != null) {
				threadPool.shutdownNow();
			}
			threadPool = Executors.newFixedThreadPool(LOADING_THREADS);
			SmartImageView.cancelAllTasks();
		} catch (Exception e2) {
			ControlBugs.sendExceptionAsEvent(context, e2);
		}
	}
	
}
