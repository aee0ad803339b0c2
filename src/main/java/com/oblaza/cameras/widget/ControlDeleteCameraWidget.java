/*
 * Cleans up after removed widgets: for each id it deletes that widget's prefs and cancels its
 * alarm for the given event type.
 */
package com.oblaza.cameras.widget;

import android.content.Context;

import com.oblaza.android.core.controls.ControlBugs;

public class ControlDeleteCameraWidget {
// -------------------------- PUBLIC STATIC METHODS --------------------------

    public static void delete(Context context, int[] appWidgetIds, String type) {
        try {
            ControlLogWidget.log("BaseViPutnikCameraAppWidgetProvider.onDeleted()");
            // An empty array does nothing. A Throwable stops the loop, leaves the later ids
            // untouched, and is reported.
            for (int appWidgetId : appWidgetIds) {
                ControlLogWidget.log("BaseViPutnikCameraAppWidgetProvider.onDeleted() widget " + appWidgetId);
                WidgetPrefs.delete(context, appWidgetId);
                ControlWidgetAlarms.cancelAlarm(context, appWidgetId, type);
            }
        }
        catch (Throwable e) {
            ControlBugs.sendExceptionAsEvent(e);
        }
    }
}
