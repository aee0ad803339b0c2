/*
 * Schedules and cancels a repeating broadcast alarm for each app widget id to drive that widget's
 * refreshes. startCameraAlarm builds a broadcast intent scoped to this package that carries the
 * widget id. It then asks AlarmManager for a repeating wall-clock alarm whose period comes from
 * the widget's refresh setting in WidgetPrefs, and records the manager and PendingIntent in two
 * static maps keyed by widget id. cancelAlarm uses those recorded entries when present and
 * otherwise looks up a matching PendingIntent from the system.
 */
package com.oblaza.cameras.widgetcore;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.core.controls.ControlBugsSimple;

import java.util.Calendar;
import java.util.Map;

/**
 * This control object contains logic for handling update widgets alarms. Widget alarm start/stop
 */
public final class ControlWidgetAlarms {
    //
    // Fields
    //
    public static final String VISION_WIDGET_UPDATE_11 = "VISION_WIDGET_UPDATE_11";
    public static final String VISION_WIDGET_UPDATE_22 = "VISION_WIDGET_UPDATE_22";
    public static final String VISION_WIDGET_UPDATE_42 = "VISION_WIDGET_UPDATE_42";
    private static final int MS_IN_MINUTE = 60000;
    /**
     * These entries live only in this process's memory. cancelAlarm finds an alarm that an earlier
     * process started by an equal intent.
     */
    private final static Map<Integer, AlarmManager> mapAlarmManager = ControlObjects.createMapGeneric();
    private final static Map<Integer, PendingIntent> mapPendingIntent = ControlObjects.createMapGeneric();

    public static void startCameraAlarm(Context context, int appWidgetId, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The widget id is the request code, so each widget gets its own PendingIntent.
        // PendingIntent matching ignores extras, so it is the request code, not the extra, that
        // lets cancelAlarm find this alarm later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
                intent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        final int refreshTimeInMS = getRefreshTimeInMS(context, appWidgetId);
        // Integer division truncates: a period of 8571 ms gives a first trigger 8 s from now,
        // after which the alarm repeats every 8571 ms.
        int seconds = refreshTimeInMS / 1000;
        calendar.add(Calendar.SECOND, seconds);

        // RTC fires by wall-clock time and does not wake a sleeping device.
        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), refreshTimeInMS, pendingIntent);
        saveAlarmManager(alarmManager, pendingIntent, appWidgetId);
    }

    private static int getRefreshTimeInMS(Context context, int appWidgetId) {
        // refresh setting divides one minute into equal intervals
        int minutes = (new WidgetPrefs()).getCameraRefresh(context, appWidgetId);
        // For example, a setting of 4 gives 60000 / 4 = 15000 ms and a setting of 1 gives 60000
        // ms. getCameraRefresh never returns less than 1, so the divisor is never zero.
        return MS_IN_MINUTE / minutes;
    }

    /**
     * Reaches only widget ids that startCameraAlarm recorded in this process.
     */
    public static void cancelAllAlarms(Context context, String action) {
        for (Integer widgetId : mapAlarmManager.keySet()) {
            cancelAlarm(context, widgetId, action);
        }
    }

    public static void cancelAlarm(Context context, int appWidgetId, String action) {
        try {
            AlarmManager mng = mapAlarmManager.get(appWidgetId);
            PendingIntent pnd = mapPendingIntent.get(appWidgetId);
            // With no recorded entry, an equal intent is rebuilt with the same request code.
            // FLAG_NO_CREATE returns null instead of creating a PendingIntent when no matching one
            // exists.
            if (pnd == null) {
                mng = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                pnd = PendingIntent.getBroadcast(context, appWidgetId, new Intent(action).setPackage(context.getPackageName()),
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            }
            if (mng != null && pnd != null) {
                mng.cancel(pnd);
            }
            // The map entries are dropped whether or not a cancel happened.
            mapAlarmManager.remove(appWidgetId);
            mapPendingIntent.remove(appWidgetId);
        } catch (Exception e) {
            // Failures are reported through ControlBugsSimple instead of reaching the caller.
            ControlBugsSimple.sendExceptionAsEvent(e);
        }
    }

    private static void saveAlarmManager(AlarmManager manager, PendingIntent pendingIntent, int appWidgetId) {
        // A later start for the same id replaces the earlier entries.
        mapAlarmManager.put(appWidgetId, manager);
        mapPendingIntent.put(appWidgetId, pendingIntent);
    }
}
