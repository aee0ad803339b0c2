/*
 * Handles the back key by letting the custom command react first and then finishing the activity.
 */
package com.vs.android.system;

import android.app.Activity;
import android.view.KeyEvent;

import com.vs.android.util.ControlConfigApps;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;

public class ControlSystemBack {

	/**
	 * Handling back key going to system from filter/favorites/documents
	 * it goes like it is finished
	 */		
	public static void handleKeyDown (int keyCode, KeyEvent event, Activity activity) {

		CommandCustom commandcustom = ControlCustomInstance.getInstance();
		if (commandcustom == null) {
			return;
		}
		if (!commandcustom.isHandleBackPressed()) {
			return;
		}
		
		Integer apilevel = ControlConfigApps.getApiLevel();
		if (apilevel == null) {
			return;
		}
		
		// Only platforms below API level 5 go on. Activity.onBackPressed exists from level 5, so
		// newer platforms skip the key-based handling here.
		if (apilevel.intValue() >= 5) {
			return;
		}
		
		// Only the first press counts, because holding the key produces repeats with a nonzero
		// repeat count.
		if (( keyCode == KeyEvent.KEYCODE_BACK) 
				&& (event.getRepeatCount() == 0)) {


            onBackPressed(activity);
        }
	}

	/**
	 * Custom version
	 * @param activity
	 */
	public static void onBackPressed (Activity activity) {
		// CUSTOM
		CommandCustom commandcustom = ControlCustomInstance.getInstance();
		if (commandcustom != null) {
			commandcustom.onBackPressed(activity);
		}
		
		// The activity finishes whether or not a custom command exists.
		activity.finish();
	}
}
