/*
 * Shows a camera preview in a SmartImageView in up to two stages. When server snapshots are
 * enabled in the configuration, a snapshot is loaded with Picasso first, and once it succeeds or
 * fails the camera's own image is requested; otherwise that request starts at once. The camera's
 * image is fetched through CommandGetCameraImage with retries, and if every try fails a no-preview
 * picture is supplied instead.
 */
package com.vs.android.cameras.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.loopj.android.image.BitmapLoader;
import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.vs.android.cameras.R;
import com.vs.android.cameras.commands.BugHandler;
import com.vs.android.cameras.commands.CommandGetCameraImage;
import com.vs.android.cameras.commands.ControlCamerasUtil;
import com.vs.android.cameras.config.ControlCamerasConfiguration;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.android.view.components.ControlImage;
import com.oblaza.android.core.controls.ControlBugs;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;

import org.apache.http.client.ClientProtocolException;

public class ControlLoadPreviewImage {

	/**
	 * Defaults: no problem-image mode, and the snapshot is drawn without fit().
	 */
	public static void loadImage(final CameraDescr descr, final SmartImageView image, final String url) {
		loadImage(descr, image, url, false, false);
	}
	/**
	 * Defaults the snapshot to fit() scaling.
	 */
	public static void loadImage(final CameraDescr descr, final SmartImageView image, final String url, final boolean useProblemImages) {
		loadImage(descr, image, url, useProblemImages, true);
	}
	public static void loadImage(final CameraDescr descr, final SmartImageView image, final String url, final boolean useProblemImages, final boolean loadFist) {
		if(ControlCamerasConfiguration.isDisplayServerSnapshotsForCameras()) {
			final String urlSnapshot = ControlGetCountryCode.getCameraSnapshotUrl(descr);
			final Context context = image.getContext();
			// Cancels any Picasso request still bound to this view, so a recycled view cannot
			// later receive a snapshot meant for another camera.
			Picasso.with(context).cancelRequest(image);
			// loadFist only chooses whether the snapshot is scaled to the view with fit(); both
			// branches continue to the real preview on success and on error alike.
			if(loadFist) {
				Picasso.with(context)//
				.load(urlSnapshot)//
				.placeholder(R.drawable.cameraloading)//
				.error(R.drawable.nopreviewimagefound)//
				.fit().into(image, new Callback() {

					@Override
					public void onSuccess() {
						loadRealPreview1(descr, image, url, useProblemImages);
					}

					@Override
					public void onError() {
						loadRealPreview1(descr, image, url, useProblemImages);
					}
				});
			} else {
				Picasso.with(context)//
				.load(urlSnapshot)//
				.placeholder(R.drawable.cameraloading)//
				.error(R.drawable.nopreviewimagefound)//
				.into(image, new Callback() {
					@Override
					public void onSuccess() {
						loadRealPreview1(descr, image, url, useProblemImages);
					}

					@Override
					public void onError() {
						loadRealPreview1(descr, image, url, useProblemImages);
					}
				});
			}
		} else {
			loadRealPreview1(descr, image, url, useProblemImages);
		}
	}

	private static void loadRealPreview1(final CameraDescr descr, final SmartImageView image, final String url, final boolean useProblemImages) {
		// In problem-image mode the camera itself is never contacted, so the view keeps whatever
		// the snapshot step left, or gets nothing new when snapshots are off.
		if(useProblemImages) {
			return;
		} else {
			loadRealPreview(descr, image, url);
		}
	}

	private static void loadRealPreview(final CameraDescr descr, final SmartImageView image, final String url) {
		// The url handed to the loader does not open the stream; each attempt builds a fresh
		// CommandGetCameraImage from descr.
		ControlSmartImageView.loadImageFromStreamAndSample2(image, url, new BitmapLoader() {

			@Override
			public Bitmap getBitmap(final Context context, final String url) {
				return getBitmap(context, url, 1);
			}

			// Tries up to six times: attempts 1 to 3 run back to back and 4 to 6 each sleep one
			// second first, so a camera that never answers costs at least three seconds of
			// waiting. A null stream, an undecodable bitmap or any thrown error moves on to the
			// next attempt, and attempt 7 hands over to getBitmapNoImage.
			private Bitmap getBitmap(final Context context, final String url, final int attempt) {
				if(attempt > 6) {
					return getBitmapNoImage(context, url, 1);
				}
				if(attempt > 3) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}
				}
				try {
					CommandGetCameraImage command1 = new CommandGetCameraImage(descr);
					command1.createImageUrl();
					InputStream inputStream = command1.getInputStreamData(new BugHandler(context));
					if(inputStream == null) {
						return getBitmap(context, url, attempt + 1);
					}
					Bitmap inputStream2 = ControlImage.loadBitmapAndSample4(inputStream);
					if(inputStream2 == null) {
						return getBitmap(context, url, attempt + 1);
					}
					return inputStream2;
				} catch (MalformedURLException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (ClientProtocolException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (URISyntaxException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (IOException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (Throwable e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				}
				return getBitmap(context, url, attempt + 1);
			}


			// Same six-attempt schedule, but the bundled no-preview drawable is tried first and
			// normally returned at once; only if converting it throws does it fetch a fixed
			// no-preview address, and after six failures it returns null.
			private Bitmap getBitmapNoImage(final Context context, final String url, final int attempt) {
				if(attempt > 6) {
					return null;
				}
				if(attempt > 3) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				try {
					try {
						return getBitmapDrawableDefaultNoImage(context);
					} catch(Exception e) {
						e.printStackTrace();
					}
					CommandGetCameraImage command1 = new CommandGetCameraImage(descr);
					command1.createImageUrl();
					InputStream inputStream = command1.getInputStreamData(new BugHandler(context), "http://images.example/previews/nopreviewimagefound.png");
					if(inputStream == null) {
						return getBitmapNoImage(context, url, attempt + 1);
					}
					Bitmap inputStream2 = ControlImage.loadBitmapAndSample4(inputStream);
					if(inputStream2 == null) {
						return getBitmapNoImage(context, url, attempt + 1);
					}
					return inputStream2;
				} catch (MalformedURLException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (ClientProtocolException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (URISyntaxException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (IOException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (Throwable e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				}
				return getBitmapNoImage(context, url, attempt + 1);
			}

		});
	}

	/**
	 * Converts the bundled no-preview drawable to a Bitmap so the loader can return it like a
	 * downloaded image.
	 */
	private static Bitmap getBitmapDrawableDefaultNoImage(final Context context) {
		Drawable drawable = context.getResources().getDrawable(R.drawable.nopreviewimagefound);
		return ControlCamerasUtil.drawableToBitmap(drawable);
	}

}
