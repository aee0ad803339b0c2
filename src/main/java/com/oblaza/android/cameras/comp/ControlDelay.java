/*
 * Derives the pause between image refreshes from the current camera's interval, which is given in
 * seconds. getTimeDelayReal converts that interval to milliseconds and falls back to 500 when
 * there is no camera, no description or no interval, or when reading them throws. getTimeDelay
 * then clamps the value and halves it.
 */
package com.oblaza.android.cameras.comp;

import android.content.Context;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.impl.CommandGetCameraImage;
import com.oblaza.android.core.controls.ControlBugs;

public final class ControlDelay {
    private final static int DEFAULT_TIME_DELAY = 500;

    public static int getTimeDelay(CommandGetCameraImage currentCamera, Context context) {
        int time = getTimeDelayReal(currentCamera, context);

        // Below 1100 ms the result is 100, above 60000 it is 60000, and otherwise it is half. For
        // example, the 500 ms default gives 100, 10000 gives 5000 and 120000 gives 60000.
        if (1100 > time) {
            return 100;
        } else if (60000 < time) {
            return 60000;
        }
        return (time / 2);
    }

    private static int getTimeDelayReal(CommandGetCameraImage currentCamera, Context context) {
        if (null == currentCamera) {
            return DEFAULT_TIME_DELAY;
        } else {
            try {
                CameraDescription currentCameraDescription = currentCamera.getCurrentCamera();
                if (null == currentCameraDescription) {
                    return DEFAULT_TIME_DELAY;
                }

                Double delayD = currentCameraDescription.getInterval();
                if (delayD == null) {
                    return DEFAULT_TIME_DELAY;
                } else {
                    // For example, an interval of 1.5 gives 1500 ms. Fractions of a millisecond
                    // are truncated.
                    return (int) (1000 * delayD.doubleValue());
                }
            } catch (Exception e) {
                // Any exception is reported through ControlBugs, and the default delay is used
                // instead.
                ControlBugs.sendExceptionAsEvent(context, e);
                return DEFAULT_TIME_DELAY;
            }
        }
    }

    public static int getDefaultTimeDelay() {
        return DEFAULT_TIME_DELAY;
    }
}
