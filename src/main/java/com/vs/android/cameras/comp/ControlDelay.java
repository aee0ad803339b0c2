/*
 * Converts the current camera's refresh interval, given in seconds, into a wait in milliseconds.
 * When the command, the camera or the interval is missing, or reading them throws, it falls back
 * to a 500 ms default.
 */
package com.vs.android.cameras.comp;

import android.content.Context;

import com.vs.android.cameras.commands.CommandGetCameraImage;
import com.vs.android.cameras.core.CameraDescr;
import com.oblaza.android.core.controls.ControlBugs;

public class ControlDelay {

	/**
	 * The raw value is clamped and halved. Under 1100 ms gives 100, and this includes the 500 ms
	 * default. Over 60000 ms is capped at 60000. Anything else is halved, so an interval of 4.0 s
	 * gives 4000 and then 2000.
	 */
	public static int getTimeDelay(CommandGetCameraImage command, Context context) {
		int time = getTimeDelayReal(command, context);
		if(time < 1100)
			return 100;
		else if(time > 1000 * 60) {
			return 1000 * 60;
		}
		else {
			return time/2;
		}
	}

	private static int getTimeDelayReal(CommandGetCameraImage command,
			Context context) {
		try {
			if (command == null) {
				return getDefaultTimeDelay();
			}
			CameraDescr currentCamera = command.getCurrentCamera();
			if (currentCamera == null) {
				return getDefaultTimeDelay();
			}
			Double interval = currentCamera.getInterval();
			if (interval == null) {
				return getDefaultTimeDelay();
			}
			// The cast truncates, so 1.2345 s becomes 1234 ms.
			return (int) (interval * 1000.0);
		} catch (Exception ex) {
			ControlBugs.sendExceptionAsEvent(context, ex);
			return getDefaultTimeDelay();
		}
	}

	public static int getDefaultTimeDelay() {
		return 500;
	}

}
