/*
 * Loads an advert image into a SmartImageView through a custom BitmapLoader that downloads and
 * decodes the image itself, retrying on failure. getBitmap makes up to six attempts, counting from
 * 1. After the sixth failure, getBitmapNoImage makes up to six more with the same rules, then
 * returns null. Each failure is reported through ControlBugs and leads to the next attempt by
 * recursion, so the call depth stays near twelve. Every stream opened is closed through
 * closeQuietly, whether decoding succeeds or throws.
 */
package com.oblaza.android.core.custom;

import android.content.Context;
import android.graphics.Bitmap;

import com.loopj.android.image.BitmapLoader;
import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.vs.android.view.components.ControlImage;
import com.oblaza.android.core.controls.ControlBugs;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;

public class ControlLoadAdImage {
	/**may do http read itself up to 12 times (6 tries, then 6 more as fallback)*/
	public static void loadImage(SmartImageView smartImageView, final String url) {
		// The loader is invoked with a requestedUrl, but every download below opens the url given
		// to loadImage.
		ControlSmartImageView.loadImageFromStreamAndSample2(smartImageView, url, new BitmapLoader() {
			@Override
			public Bitmap getBitmap(Context context, String requestedUrl) {
				return getBitmap(context, requestedUrl, 1);
			}

			// Example trace: attempts 1 to 3 run back to back. Attempts 4 to 6 each wait one
			// second first. Attempt 7 switches to getBitmapNoImage, starting again at 1.
			private Bitmap getBitmap(Context context, String requestedUrl, int iteration) {
				if (iteration > 6) {
					return getBitmapNoImage(context, requestedUrl, 1);
				}

				if (iteration > 3) {
					// if more than 3 tries - wait for 1 second
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						// Restores the interrupt flag for code further up the thread and stops all
						// further attempts by returning null.
						Thread.currentThread().interrupt();
						return null;
	
					}
				}

				try {
					URL url2 = new URL(url);
					InputStream is = (InputStream) url2.openConnection().getInputStream();

					if (is == null) {
						return getBitmap(context, requestedUrl, iteration + 1);
					}

					Bitmap queryBitmapInt;
					try {
						// The finally block closes the stream even if decoding throws; the catch
						// blocks below then count that as a failed attempt.
						queryBitmapInt = ControlImage.loadBitmapAndSample4(is);
					} finally {
						closeQuietly(is);
					}

					// A stream that decodes to no bitmap counts as a failure and moves on to the
					// next attempt.
					if (queryBitmapInt == null) {
						return getBitmap(context, requestedUrl, iteration + 1);
					}

					return queryBitmapInt;
				} catch (ClientProtocolException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (MalformedURLException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (IOException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (Throwable e) {
					// reading of the image - probably the parsing of the image
					// may throw errors
					ControlBugs.sendExceptionAsEvent(context, e);
				}

				// Reached only after a caught exception; the failure is already reported, so the
				// next attempt starts.
				return getBitmap(context, requestedUrl, iteration + 1);
			}

			/** iteration starts from 1; returns null after 6 failed tries */
			private Bitmap getBitmapNoImage(Context context, String requestedUrl, int iteration) {
				// Ends the second round; attempts 7 to 12 overall have failed, so the loader
				// returns null.
				if (iteration > 6) {
					return null;
				}

				// Same pacing as the first round: attempts 4 to 6 of this round each wait one
				// second. The two rounds together sleep about six seconds.
				if (iteration > 3) {
					// if more than 3 tries - wait for 1 second
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						return null;
					}
				}

				try {
					URL url2 = new URL(url);
					InputStream is = (InputStream) url2.openConnection().getInputStream();

					if (is == null) {
						return getBitmapNoImage(context, requestedUrl, iteration + 1);
					}

					Bitmap queryBitmapInt;
					try {
						queryBitmapInt = ControlImage.loadBitmapAndSample4(is);
					} finally {
						closeQuietly(is);
					}

					if (queryBitmapInt == null) {
						return getBitmapNoImage(context, requestedUrl, iteration + 1);
					}

					return queryBitmapInt;
				} catch (MalformedURLException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (ClientProtocolException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (IOException e) {
					ControlBugs.sendExceptionAsEvent(context, e);
				} catch (Throwable e) {
					// reading of the image - probably the parsing of the image
					// may throw errors
					ControlBugs.sendExceptionAsEvent(context, e);
				}

				return getBitmapNoImage(context, requestedUrl, iteration + 1);
			}
		});
	}

	/**
	 * Errors on close are swallowed so they cannot replace the decoded bitmap or the decoding
	 * exception being handled.
	 */
	private static void closeQuietly(InputStream is) {
		try {
			is.close();
		} catch (IOException e) {
			// nothing more can be done with a failed close
		}
	}
	
}
