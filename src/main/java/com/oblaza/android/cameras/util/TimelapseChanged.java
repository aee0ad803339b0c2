package com.oblaza.android.cameras.util;

/**
 * Marks a screen that shows the timelapse state of a camera.
 */
public interface TimelapseChanged {
}
