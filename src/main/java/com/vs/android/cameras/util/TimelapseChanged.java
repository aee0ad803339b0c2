package com.vs.android.cameras.util;

/**
 * Told when the time lapse mode is switched on or off.
 */
public interface TimelapseChanged {

	void changedTimelapse(boolean value);
}
