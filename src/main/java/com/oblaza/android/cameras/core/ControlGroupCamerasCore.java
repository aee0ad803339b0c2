package com.oblaza.android.cameras.core;

public final class ControlGroupCamerasCore {
    private ControlGroupCamerasCore() {
    }

    /**
     * Server cameras are off, as in the disableservercameras switch of the com.vs version.
     */
    public static boolean isDisableServerCameras() {
        return true;
    }
}
