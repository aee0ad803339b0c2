/*
 * Calls ControlAppWall.initAppBrain for the activity with true, printing any Exception instead of
 * passing it to the caller.
 */
package com.oblaza.android.core.custom;

import android.app.Activity;

import com.oblaza.android.core.adds.ControlAppWall;

public class ControlCustomInit {

    public static void initCustom(Activity activity) {
        try {
            ControlAppWall.initAppBrain(activity, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
