/*
 * Adds save and cancel toolbar actions whose clicks call the activity's saveSettings or
 * cancelSettings. The anonymous listeners capture the activity, so the parameter is declared
 * final.
 */
package com.vs.android.settings;

import android.view.View;
import android.view.View.OnClickListener;

import com.vs.android.ActivitySettings;
import com.vs.android.view.title.ControlToolbarActions;

public class CommandSettingsSaveCancel {

	public static void handleSaveCancel(final ActivitySettings activitySettings) {
		ControlToolbarActions.addSaveSettings(activitySettings, new OnClickListener() {
			@Override
			public void onClick(View v) {
				activitySettings.saveSettings();
			}
		});

		ControlToolbarActions.addCancelSettings(activitySettings, new OnClickListener() {
			@Override
			public void onClick(View v) {
				activitySettings.cancelSettings();
			}
		});
	}

}
