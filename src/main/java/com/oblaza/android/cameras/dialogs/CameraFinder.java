package com.oblaza.android.cameras.dialogs;

import com.oblaza.android.cameras.core.CameraDescription;

/**
 * Finds a camera of the catalogue by its name.
 */
public interface CameraFinder {
    CameraDescription getCameraForName(String name);
}
