/*
 * Gives activities short feedback and phone helpers: a 30 ms vibration on key press, and intents
 * that either start a call or open the dialer with a number.
 */
package com.oblaza.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

public class ControlNotify {
// ------------------------------ FIELDS ------------------------------

	private static final int TIME_TO_VIBRATE = 30;

// -------------------------- PUBLIC STATIC METHODS --------------------------

	public static void keyPressed(Activity activity) {
		vibrate(activity);
	}

	/**
	 * Vibrate
	 */
	public static void vibrate(Activity activity) {
		// Any exception, such as a missing vibrator service, is swallowed, so the caller gets no
		// vibration instead of a crash.
		try {
			Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(TIME_TO_VIBRATE);
		} catch (Exception e) {
			// no vibration if fails
		}
    }

	public static void call(Activity activity, String number) {
		final Intent myCall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
		myCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(myCall);
	}
	
	public static void dial(Activity activity, String number) {
		// ACTION_DIAL only fills the number into the dialer; unlike call above, the user still has
		// to start the call.
		final Intent myCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		myCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(myCall);
	}
}
