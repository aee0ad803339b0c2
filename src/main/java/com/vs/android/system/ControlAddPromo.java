/*
 * Opens market pages through ACTION_VIEW intents, started from the common activity's underlying
 * activity: one for a publisher search and one for a single app's details page.
 */
package com.vs.android.system;

import android.content.Intent;
import android.net.Uri;

import com.vs.android.constants.ConstKey;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.text.ConstUrl;

public class ControlAddPromo {

	public static void addPromo (ActivityOblaZaCommon activityvslibcommon) {
	}

	// ======================================
	// COMMON
	// ======================================

	public static void showApps(ActivityOblaZaCommon activityvslibcommon ) {

		// Any exception is swallowed, so the caller sees nothing; this includes the
		// ActivityNotFoundException Android throws when no app handles the intent.
		try {
			String  appPublisherName = ConstUrl. MARKET_PROTOCOL + "search?q=pub:vendor.example";
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPublisherName));
			activityvslibcommon.getOblaZaActivity().startActivity(intent);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Show specific app (asked for)
	 * @param activityvslibcommon
	 * @param appName
	 */
	static void showOnMarket (ActivityOblaZaCommon activityvslibcommon, String appName) {

		try {
			// The app name is appended unchanged to the details prefix, and a failure is only
			// printed.
			String url = ConstKey.MARKET_DETAILS_ID + appName;
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activityvslibcommon.getOblaZaActivity().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
