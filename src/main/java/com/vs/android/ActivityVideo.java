package com.vs.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Plays a YouTube video started as "ytv://<video id>": hands the id to the YouTube app
 * (vnd.youtube:<id>) and closes. Without such an app nothing is played.
 */
public class ActivityVideo extends Activity {

	private static final String SCHEME_YOUTUBE_APP = "vnd.youtube:";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri data = getIntent().getData();
		String videoId = data == null ? null : data.getHost();
		if (videoId != null) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SCHEME_YOUTUBE_APP + videoId)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		finish();
	}
}
