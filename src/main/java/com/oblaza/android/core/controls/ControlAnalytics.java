/*
 * Logs named analytics events through Timber and skips all work when ControlDevice.isCalipso() is
 * true. The public two-argument logEvent puts its value into a map under "param1" and hands it to
 * the private map overload, which logs only the name and the map's size. It then calls
 * ControlEvents.logEvent(). onStart and onStop pass the activity's simple class name as that
 * value.
 */
package com.oblaza.android.core.controls;

import android.app.Activity;

import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.library.util.ControlDevice;

import java.util.Map;

import timber.log.Timber;

public final class ControlAnalytics {

    /**
     * Unlike the two-argument form, any Throwable from the device check or ControlEvents is caught
     * and printed here.
     */
    public static void logEvent() {
        try {
            if (ControlDevice.isCalipso()) {
                return;
            }
            ControlEvents.logEvent();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public static void logEvent(String name, String value) {
        if (ControlDevice.isCalipso()) {
            return;
        }
        Map<String, String> mapParams = ControlObjects.createMapGeneric();
        mapParams.put("param1", value);
        logEvent(name, mapParams);
        ControlEvents.logEvent();
    }

    private static void logEvent(String name, Map<String, String> mapParams) {
        try {
            if (ControlDevice.isCalipso()) {
                return;
            }
            int size = mapParams.size();
            Timber.i("ControlAnalytics logEvent name %s", name);
            Timber.i("ControlAnalytics logEvent mapParams %s", size);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * A screen of the older activities became visible: logged like an event (name only).
     */
    public static void onStart(Activity activity) {
        logEvent("onStart", activity.getClass().getSimpleName());
    }

    public static void onStop(Activity activity) {
        logEvent("onStop", activity.getClass().getSimpleName());
    }
}
