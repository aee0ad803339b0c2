package com.oblaza.android.live.comp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.vs.android.cameras.R;
import com.vs.android.cameras.commands.CommandGetCameraImage;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.view.components.ControlImage;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;

import java.util.Date;

public class LiveImageView {

	private CommandGetCameraImage commandGetCameraImage; 

	private String error = "";
	private BitmapHolder bitmapHolder = new BitmapHolder();

	protected CameraImageView imageView;
	protected Context context;
	OblaZaActivity oblazaActivity2 = null;
	
	protected CameraDetailsListener cameraDetailsListener;

	public LiveImageView(Context context) {
		super();
		this.context = context;
	}
	

	public LiveImageView(OblaZaActivity oblazaActivity) {
		super();
		this.oblazaActivity2 = oblazaActivity;
		this.context = oblazaActivity;;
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
	 * Needs the activity constructor, since oblazaActivity2 is null after LiveImageView(Context).
	 */
	public void removeCallbacks() {
		
		ControlLoadBitmap.restartPool(context);
		oblazaActivity2.getHandler().removeCallbacks(runnableUpdateImage);
	}

	public void postDelayed() {
		
		oblazaActivity2.getHandler().postDelayed(runnableUpdateImage, getTimeDelay());
	}

	/**
	 * Restarts loading when paused, or when running and the camera changed (a null previous camera
	 * counts as a change); picking the same camera while running leaves the current cycle alone.
	 */
	public void chooseCamera(CameraDescr camera) {
		CameraDescr previousCamera = commandGetCameraImage.getCurrentCamera();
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

	public CameraDescr getCurrentCamera() {

		if (commandGetCameraImage == null)
			return null;

		return commandGetCameraImage.getCurrentCamera();
		
	}

	public void setCurrentCamera(CameraDescr camera) {

		commandGetCameraImage.setCurrentCamera(camera);
		
	}
	public String getError() {
		return error;
	}
	boolean runningImage = true;
	private long startTime = 0;
	private int getTimeDelay() {
		return ControlDelay.getTimeDelay(commandGetCameraImage, context);
	}
	public void init(CameraDescr separee) {
		commandGetCameraImage = new CommandGetCameraImage(separee);

		try {
			// The no-image drawable is static and shared by all instances, so it is loaded once;
			// if the resource is missing it stays null and the failure is only printed.
			if (CommandGetCameraImage.drawableNoImage == null)
				CommandGetCameraImage.drawableNoImage = context.getResources().getDrawable(R.drawable.nocameraimagefound);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public void init(String orgName) {
		CameraDescr cd = new CameraDescr(99999999L, "", orgName, "", "", 0.0, "");
		init(cd);
	}

	/**
	 * With runningImage false, startPlaying no longer posts the next refresh.
	 */
	public void pauseIt() {
		runningImage = false;
		ControlLoadBitmap.restartPool(context);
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
			// Cleared first so an earlier failure does not suppress this load's result.
			error = "";
			// Nothing is loaded when the activity has no data controller.
			if (oblazaActivity2.getControlOblaZaActivityData() !=null) {
				ActionLive actionLive = new ActionLive(oblazaActivity2, this);
				oblazaActivity2.runSlowInThreadSilent(actionLive);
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
	/**
	 * Draws the held bitmap only if it belongs to the current camera, so a bitmap from a
	 * previously chosen camera is never shown. Any Throwable is reported rather than passed to the
	 * caller.
	 */
	void reloadDataFromBitmap() {
			try {
				CameraDescr camera = commandGetCameraImage.getCurrentCamera();
				if (bitmapHolder.isSameCamera(camera, context)) {

					Bitmap bitmap = bitmapHolder.getBitmap();
					if (imageView != null) {
						if (loading)
							loading = loading;
						ControlImage.showBitmapFullCamera(bitmap, imageView, oblazaActivity2, true);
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
			if (drawable != null)
				imageView.updateData(ImageView.ScaleType.CENTER_CROP, drawable);
		}
		oblazaActivity2.runSlowInThread(ConstTextCameras.UČITAVAM_PODATKE_KAMERE, ConstTextCameras.UČITAVAM_PODATKE_MOLIM_VAS_SAČEKAJTE_DA_KONTAKTIRAM_SERVER_ZA_PRIJEM_SLIKE_SA_KAMERA);
	}

	/**
	 * Returns null on a missing resource or out of memory; startIt then leaves the current image
	 * in place.
	 */
	public Drawable getDrawableLoading() {
		Drawable d = null;
		try {
			d = oblazaActivity2.getResources().getDrawable(R.drawable.loading);
		} catch (Resources.NotFoundException e) {
			ControlBugs.sendException(context, e);
		} catch (OutOfMemoryError e) {
			ControlBugs.sendError(context, e);
		}

		return d;
	}

	/**
	 * Only the first call after startIt schedules a refresh, because startIt resets startTime to 0
	 * and this sets it; while paused it only clears pending callbacks.
	 */
	private void startPlaying() {
		if (startTime == 0) {
				startTime = System.currentTimeMillis();
			removeCallbacks();
			if (runningImage)
				postDelayed();
		}
	}
	
	/**
	 * After a failed load the error is toasted and no further refresh is scheduled.
	 */
	public void updateAfterSlow() {
		showError();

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
