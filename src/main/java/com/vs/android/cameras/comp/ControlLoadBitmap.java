/*
 * Loads a camera's current image into a LiveImageView, with one path for the live view and one for
 * the widget. The public entry points clear the view's error and call a loader. They map network
 * failures to a paused view plus a user message, and only log other failures. Each loader builds a
 * BitmapHolder from the view's command, opens the image stream, decodes it, closes the stream and
 * hands the holder to the view. An OutOfMemoryError is reported and triggers replacement of the
 * shared two-thread pool.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;

import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.commands.BugHandler;
import com.vs.android.cameras.commands.CommandGetCameraImage;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.view.components.ControlImage;
import com.vs.server.common.net.InputStreamData;
import com.oblaza.android.core.controls.ControlBugs;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ControlLoadBitmap {

	private static final int LOADING_THREADS = 2;
	/**
	 * The field is public and non-final because restartPool replaces it. Code that uses it should
	 * read the field each time instead of keeping the old executor.
	 */
	public static ExecutorService threadPool = Executors
			.newFixedThreadPool(LOADING_THREADS);
	
	public static void loadData(LiveImageView layout, Context context) {
		// Clearing the error first means a load that succeeds, or fails silently, leaves no stale
		// message on the view.
		layout.setError("");
		try {
			loadBitmap(layout, context);
		} catch (MalformedURLException ex) {
			logError(ex);
		} catch (ConnectException ex) {
			// ConnectException is a SocketException, so its clause has to come before the
			// SocketException one. All three network failures pause the view and show the same
			// message.
			layout.pauseItOnError();
			logError(ex);
			layout.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		} catch (SocketTimeoutException ex) {
			layout.pauseItOnError();
			logError(ex);
			layout.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		} catch (SocketException ex) {
			layout.pauseItOnError();
			logError(ex);
			layout.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		} catch (IOException ex) {
			// Other I/O failures and malformed URLs are only logged. The view is not paused and
			// its error stays empty.
			logError(ex);
		} catch (Exception ex) {
			logError(ex);
		}
	}

	private static void logError(Exception ex) {
		ControlLogImageErrors.showStackTrace(ex);
	}

	/**
	 * A failure while closing is logged and swallowed, so it cannot replace an exception already
	 * thrown by the decode inside the finally block.
	 */
	private static void closeQuietly(InputStream stream) {
		try {
			stream.close();
		} catch (IOException ex) {
			logError(ex);
		}
	}

	/**
	 * Exceptions other than OutOfMemoryError propagate to loadData, which sorts them. If the
	 * stream data or its stream is null, the method returns without touching the view, so the
	 * previous image stays.
	 */
	public static void loadBitmap(LiveImageView layout, Context context) throws Exception {
		try {
			CommandGetCameraImage command = layout.getCommandGetCameraImage();
			BitmapHolder holder = loadBitmapStart(command);
			BugHandler bugHandler = new BugHandler(context);
			InputStreamData streamAndDate = command.getInputStreamAndDate(bugHandler);
			if(streamAndDate == null) {
				return;
			}
			InputStream stream = streamAndDate.getInputStream();
			if (stream == null) {
				return;
			}
			Bitmap bitmap;
			try {
				if(useSamplingIfOutOfMemory()) {
					bitmap = ControlImage.loadBitmapWithoutSample(stream);
				}
				else {
					bitmap = ControlImage.loadBitmapWithoutSample(stream);
				}
			} finally {
				// The stream is closed whether the decode succeeds or throws.
				closeQuietly(stream);
			}
			
			holder.setBitmap(bitmap);
			// The date comes from the same response as the bitmap, so the holder's date describes
			// this image.
			holder.setDate(streamAndDate.getDate());
			layout.setBitmapHolder(holder);
			
		} catch(java.lang.OutOfMemoryError ex){
			ControlBugs.sendError(context, ex);
			outOfMemory(context);
		}
	}

	private static BitmapHolder loadBitmapStart(CommandGetCameraImage command) {
		BitmapHolder holder = new BitmapHolder();
		// The camera is recorded on the holder before createImageUrl is called on the command, and
		// both happen before any stream is requested.
		holder.setCameraDescr(command.getCurrentCamera());
		command.createImageUrl();
		return holder;
	}

	public static void loadBitmapForWidget(LiveImageView layout, Context context) {
		layout.setError("");
		try {
			loadBitmapWidget(layout, context);
		} catch (MalformedURLException ex) {
			logError(ex);
		} catch (ConnectException ex) {
			layout.pauseItOnError();
			logError(ex);
			layout.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		} catch (SocketTimeoutException ex) {
			layout.pauseItOnError();
			logError(ex);
			layout.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		} catch (SocketException ex) {
			layout.pauseItOnError();
			logError(ex);
			layout.setError(ConstTextCameras.PROBLEM_PRI_KONEKTOVANJU_SA_SERVEROM_PROBAJTE_DRUGU_KAMERU_ILI_POKUŠAJTE_KASNIJE);
		} catch (IOException ex) {
			logError(ex);
		} catch (Exception ex) {
			logError(ex);
		}
	}

	/**
	 * Follows the same sequence as loadBitmap but reads a bare stream through getInputStreamData,
	 * so no date is set on the holder.
	 */
	private static void loadBitmapWidget(LiveImageView layout, Context context) throws Exception {
		try {
			CommandGetCameraImage command = layout.getCommandGetCameraImage();
			BitmapHolder holder = loadBitmapStart(command);
			BugHandler bugHandler = new BugHandler(context);
			InputStream stream = command.getInputStreamData(bugHandler);
			if (stream == null) {
				return;
			}
			try {
				holder.setBitmap(ControlImage.loadBitmapWithoutSample(stream));
			} finally {
				closeQuietly(stream);
			}
			layout.setBitmapHolder(holder);
		} catch(java.lang.OutOfMemoryError ex){
			ControlBugs.sendError(context, ex);
			outOfMemory(context);
		}
	}

	private static void outOfMemory(Context context) {
		// The pool is restarted first, then ControlImage is told about the memory shortage.
		restartPool(context);
		ControlImage.outOfMemory();
	}

	public static void restartPool(Context context) {
		try {
			if (threadPool != null) {
				// shutdownNow interrupts running tasks and drops queued ones. Any failure in this
				// sequence is reported as an event instead of thrown.
				threadPool.shutdownNow();
			}
			threadPool = Executors.newFixedThreadPool(LOADING_THREADS);
			SmartImageView.cancelAllTasks();
		} catch (Exception ex) {
			ControlBugs.sendExceptionAsEvent(context, ex);
		}
	}

	private static boolean useSamplingIfOutOfMemory() {
		return true;
	}

}
