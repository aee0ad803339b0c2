/*
 * Drives a live camera picture: init creates the image command for a camera, startIt shows a
 * loading drawable and asks the holder to run its slow load, and updateAfterSlow, on success,
 * copies the holder's bitmap into the view and schedules the next refresh. The refresh runnable is
 * posted through the holder's handler and hands reloadData to the ControlLoadBitmap pool, which
 * starts an ActionLive on the holder. runningImage, startTime and error are shared by these steps.
 * init must run before chooseCamera, setCurrentCamera or startIt, and startIt also needs the
 * holder constructor.
 */
package com.oblaza.android.live.comp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.cameras.comp.BitmapHolder;
import com.oblaza.android.cameras.comp.CameraDetailsListener;
import com.oblaza.android.cameras.comp.CameraImageView;
import com.oblaza.android.cameras.comp.ControlDelay;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.impl.CommandGetCameraImage;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;

import java.util.Date;

public class LiveImageView {

	/**
	 * Null until init runs; getCurrentCamera returns null in that case.
	 */
	private CommandGetCameraImage commandGetCameraImage; 

	private String error = "";
	private BitmapHolder bitmapHolder = new BitmapHolder();

	protected CameraImageView imageView;
	protected Context context;
	private LiveViewHolder liveViewHolder = null;
	
	protected CameraDetailsListener cameraDetailsListener;

	public LiveImageView(Context context) {
		super();
		this.context = context;
	}
	

	public LiveImageView(LiveViewHolder liveViewHolder) {
		super();
		this.liveViewHolder = liveViewHolder;
		this.context = liveViewHolder.getContext();
	}
	
	public CommandGetCameraImage getCommandGetCameraImage() {
		return commandGetCameraImage;
	}

	public void setBitmapHolder(BitmapHolder ziviSnimci) {
		this.bitmapHolder = ziviSnimci;
	}

	public void setError(String error) {
		this.error = error;
	}

	/**
	 * Needs the holder constructor, since liveViewHolder is null after LiveImageView(Context).
	 */
	public void removeCallbacks() {
		
		ControlLoadBitmap.restartPool(context);
		liveViewHolder.getHandler().removeCallbacks(runnableUpdateImage);
	}

	public void postDelayed() {
		
		liveViewHolder.getHandler().postDelayed(runnableUpdateImage, getTimeDelay());
	}

	/**
	 * The new camera is stored first so that startIt loads it. When paused, loading always
	 * restarts; while running, it restarts only if no camera was set before or the camera differs,
	 * so choosing the same camera keeps the current cycle.
	 */
	public void chooseCamera(CameraDescription camera) {
		CameraDescription previousCamera = commandGetCameraImage.getCurrentCamera();
		commandGetCameraImage.setCurrentCamera(camera);
		if (!runningImage) {
			removeCallbacks();
			startIt();
		} else {
			if (previousCamera == null || !previousCamera.equals(camera)) {
				removeCallbacks();
				startIt();
			}
		}
	}

	
	/**
	 * Lets the image view turn swipes into camera changes on this view.
	 */
	public void formatImageView() {

		if (imageView == null)
			return;
		if (imageView instanceof CameraImageView) {
			imageView.setLiveImageView(this);
		}
	}

	public Bitmap getBitmap() {
		return bitmapHolder.getBitmap();
	}

	public CameraDescription getCurrentCamera() {

		if (commandGetCameraImage == null)
			return null;

		return commandGetCameraImage.getCurrentCamera();
		
	}

	public void setCurrentCamera(CameraDescription camera) {

		commandGetCameraImage.setCurrentCamera(camera);
		
	}
	public String getError() {
		return error;
	}
	/**
	 * Cleared by pauseIt and set by startIt; startPlaying posts the next refresh only while it is
	 * true.
	 */
	boolean runningImage = true;
	/**
	 * Zero means no refresh has been posted since the last startIt; startPlaying stamps the
	 * current time so it posts just once per start.
	 */
	private long startTime = 0;
	private int getTimeDelay() {
		return ControlDelay.getTimeDelay(commandGetCameraImage, context);
	}
	public void init(CameraDescription cameraDescription) {
		commandGetCameraImage = new CommandGetCameraImage(cameraDescription);

		try {
			// drawableNoImage is static, so it is loaded once and shared by every instance; if the
			// resource is missing it stays null and the next init tries again.
			if (CommandGetCameraImage.drawableNoImage == null)
				CommandGetCameraImage.drawableNoImage = context.getResources().getDrawable(R.drawable.nocameraimagefound);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public void init(String orgName) {
		// Wraps the name in a fresh CameraDescription so the view can be set up without a full
		// camera record.
		CameraDescription cd = new CameraDescription(99999999L, "", orgName, "", "", 0.0, "");
		init(cd);
	}

	public void pauseIt() {
		// Clearing the flag first stops startPlaying from posting another refresh.
		runningImage = false;
		ControlLoadBitmap.restartPool(context);
		if (imageView != null) {
			pauseItMore();
		}
	}

	/**
	 * Hooks for subclasses, run by startIt and pauseIt when there is an image view (a widget has
	 * none).
	 */
	public void startItMore() {
	}

	public void pauseItMore() {
	}
	
	public void pauseItOnError() {
	}

	// Reloads the image on a pool thread instead of the handler's thread.
	private final Runnable runnableUpdateImage = new Runnable()	{
		@Override
		public void run() {
					Runnable r = new Runnable() {
						
						@Override
						public void run() {					
							reloadData();
						}
					};
					ControlLoadBitmap.threadPool.execute(r);
		}
	};

	public void reloadData() {
			error = "";
			// Nothing is loaded without a holder.
			if (liveViewHolder != null) {
				ActionLive actionLive = new ActionLive(liveViewHolder, this);
				liveViewHolder.runSlowInThreadSilent(actionLive);
			}
	}

	public void showDate(Date date) {
		if (cameraDetailsListener == null)
			return;
		cameraDetailsListener.showDate(date);
	}

	public void showPosition(String position) {
		if (cameraDetailsListener == null)
			return;
		cameraDetailsListener.showPosition(position);
	}
	boolean loading = false;
	void reloadDataFromBitmap() {
			try {
				CameraDescription camera = commandGetCameraImage.getCurrentCamera();
				// The bitmap is shown only if the holder's picture belongs to the current camera,
				// so a picture of another camera is not displayed; any failure is reported rather
				// than thrown.
				if (bitmapHolder.isSameCamera(camera, context)) {

					Bitmap bitmap = bitmapHolder.getBitmap();
					if (imageView != null) {
						if (loading)
							loading = loading;
						ControlImage.showBitmapFullCamera(bitmap, imageView, liveViewHolder, true);
						showDate(bitmapHolder.getDate());
					}
				}
			} catch (Throwable e) {
				ControlBugs.sendExceptionAsEvent(context, e);
			}
	}
	
	public void loadData() {
		ControlLoadBitmap.loadData(this, context);
	}
	
	public void loadBitmap() throws Exception {
		ControlLoadBitmap.loadBitmap(this, context);
	}
	
	public void loadBitmapForWidget() {
		ControlLoadBitmap.loadBitmapForWidget(this, context);
	}
	
	private void showError() {
		if (!ConstMethods.isEmptyOrNull(error)) {
			Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
		}
	}


	public void startIt() {
		runningImage = true;
		startTime = 0;
		
		if (imageView != null) {
			loading = true;
			Drawable drawable = getDrawableLoading();
			// getDrawableLoading returns null when the resource is missing or memory runs out, and
			// the view is then left as it was.
			if (drawable != null)
				imageView.updateData(ImageView.ScaleType.CENTER_CROP, drawable);
			startItMore();
		}
		// Called whether or not there is an image view, so the holder must be set.
		liveViewHolder.runSlowInThread();
	}

	public Drawable getDrawableLoading() {
		Drawable d = null;
		try {
			d = context.getResources().getDrawable(R.drawable.loading);
		} catch (Resources.NotFoundException e) {
			ControlBugs.sendException(context, e);
		} catch (OutOfMemoryError e) {
			ControlBugs.sendError(context, e);
		}

		return d;
	}

	private void startPlaying() {
		if (startTime == 0) {
				startTime = System.currentTimeMillis();
			// Drops any pending refresh and restarts the pool before posting, so only one refresh
			// is queued on the handler.
			removeCallbacks();
			if (runningImage)
				postDelayed();
		}
	}
	
	public void updateAfterSlow() {
		showError();

		// On an error the cycle stops here: nothing is shown and no refresh is posted until
		// startIt runs again.
		if (ConstMethods.isEmptyOrNull(error)) {
			reloadDataFromBitmap();
			startPlaying();
		}
	}

	public void nextCamera() {
	}

	public void nextGroup() {
	}

	public void prevCamera() {
	}

	public void prevGroup() {
	}
}
