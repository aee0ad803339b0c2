/*
 * Routes a Back key press to the optional custom command object, then closes the activity.
 * handleKeyDown acts only when a custom instance exists, that instance asks to handle Back, and
 * the reported API level is known and below 5. onBackPressed gives the custom object its callback
 * before calling finish.
 */
package com.oblaza.android.system;

import android.app.Activity;
import android.view.KeyEvent;

import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInstance;
import com.vs.android.util.ControlConfigApps;

public final class ControlSystemBack {

    public static void handleKeyDown(int keyCode, KeyEvent event, Activity sourceActivity) {
        CommandCustomImpl custom = ControlCustomInstance.getInstance();
        if (null == custom) {
            return;
        }
        if (!custom.isHandleBackPressed()) {
            return;
        }
        Integer model = ControlConfigApps.getApiLevel();
        if (null == model) {
            return;
        }
        if (5 <= model) {
            return;
        }

        // Only the first key-down counts; auto-repeat events from a held key have a nonzero repeat
        // count and are ignored.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            onBackPressed(sourceActivity);
            return;
        }
    }

    public static void onBackPressed(Activity sourceActivity) {
        CommandCustomImpl custom = ControlCustomInstance.getInstance();
        if (null != custom) {
            custom.onBackPressed(sourceActivity);
        }
        sourceActivity.finish();
    }
}
