/*
 * Reads and writes the last successful command's name in settings under the
 * LAST_SUCCESSFUL_COMMAND key.
 */
package com.vs.android.commands;

import android.content.Context;

import com.oblaza.android.prefs.ControlSettings;
import com.vs.android.prefs.EnumPrefs;

public class ControlSettingsCommand {

	public static String getLastSuccessful(final Context applicationContext) {
		// An empty string comes back when nothing has been stored yet.
		String lastSuccessful = ControlSettings.getValueString(applicationContext, EnumPrefs.LAST_SUCCESSFUL_COMMAND.getName(), "");
		return lastSuccessful;
	}

	public static void addLastSuccessful(final Context applicationContext, final String value) {
		ControlSettings.addValue(applicationContext, EnumPrefs.LAST_SUCCESSFUL_COMMAND.getName(), value);
	}

}
