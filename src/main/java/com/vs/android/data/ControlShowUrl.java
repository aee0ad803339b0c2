package com.vs.android.data;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ControlShowUrl {

	/**
	 * Opens the link in the browser; a link given without a scheme (e.g. "www.site.example") gets
	 * "http://". Failures (no browser) are only printed.
	 */
	public static void showUrl(Activity activity, String link) {
		try {
			String url = link;
			if (!url.contains("://")) {
				url = "http://" + url;
			}
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
