/*
 * Sends image-loading errors to ControlBugsSimple.showStackTrace; both methods do exactly that.
 */
package com.oblaza.android.cameras.comp;

import com.oblaza.android.core.controls.ControlBugsSimple;

public final class ControlLogImageErrors {

    public static void handleError(Exception e) {
        ControlBugsSimple.showStackTrace(e);
    }

    public static void showStackTrace(Exception e) {
        ControlBugsSimple.showStackTrace(e);
    }
}
