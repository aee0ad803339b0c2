package com.vs.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Start screen of the document part: shows the system (ActivitySystem) when it starts and each time
 * ControlDocumentShortcuts.showSystem comes back to it (CLEAR_TOP|SINGLE_TOP, so onNewIntent).
 */
public class ActivityStart extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showSystem();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		showSystem();
	}

	private void showSystem() {
		startActivity(new Intent(this, ActivitySystem.class));
	}
}
