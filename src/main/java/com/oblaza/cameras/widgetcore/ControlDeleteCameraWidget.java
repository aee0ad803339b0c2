/*
 * Clears saved settings and cancels the alarm for each deleted widget id under the given event
 * name. An exception is reported and skips the remaining ids.
 */
package com.oblaza.cameras.widgetcore;

import android.content.Context;

import com.oblaza.android.core.controls.ControlBugsSimple;

final class ControlDeleteCameraWidget {

    public static void delete(Context context, int[] appWidgetIds, String action) {
        try {
            for (int appWidgetId : appWidgetIds) {
                WidgetPrefs.delete(context, appWidgetId);
                ControlWidgetAlarms.cancelAlarm(context, appWidgetId, action);
            }
        } catch (Throwable ex) {
            ControlBugsSimple.sendExceptionAsEvent(ex);
        }
    }

}
