package com.oblaza.android.cameras;

import com.oblaza.android.cameras.config.ControlCamerasAllDataCore;
import com.vs.common.util.BugHandler;

/**
 * Registers the URL changers of the cameras whose image address must first be read from a page.
 */
final class ControlCamerasAllDataInit {
    private ControlCamerasAllDataInit() {
    }

    static void initChangers(String packageName, BugHandler bugHandler) {
        ControlCamerasAllDataCore.initChangers(packageName, bugHandler);
    }
}
