package com.vs.android.cameras.comp;

/**
 * Moves the camera screen to the next or previous camera or group.
 */
public interface CameraChangeListener {

	void nextCamera();

	void prevCamera();

	void nextGroup();

	void prevGroup();
}
