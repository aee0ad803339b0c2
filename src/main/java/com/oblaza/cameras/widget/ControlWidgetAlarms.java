/*
 * Schedules and cancels the repeating broadcast alarm that refreshes each camera widget.
 * startCameraAlarm builds a broadcast of the given action carrying the widget id, sets it to
 * repeat at an interval derived from the widget's refresh setting in WidgetPrefs, and records the
 * manager and PendingIntent per id. cancelAlarm prefers the recorded pair and otherwise looks up
 * an existing matching PendingIntent; cancelAllAlarms repeats that for every id ever recorded.
 */
package com.oblaza.cameras.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.core.controls.ControlBugs;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one repeating alarm per widget id in static maps so it can be cancelled later. The maps
 * live only as long as the process; an alarm of an earlier process is found by an equal intent.
 */
public class ControlWidgetAlarms
{
    /**
     * Action strings for the update broadcasts, one per widget size; callers pass one of them as
     * the type.
     */
    public static String VISION_WIDGET_UPDATE_11 = "VISION_WIDGET_UPDATE_11";
    public static String VISION_WIDGET_UPDATE_22 = "VISION_WIDGET_UPDATE_22";
    public static String VISION_WIDGET_UPDATE_42 = "VISION_WIDGET_UPDATE_42";

    private static final int MS_IN_MINUTE = 60000;

    private static Map<Integer, AlarmManager> mapAlarmManager = ControlObjects.createMapGeneric();
    private static Map<Integer, PendingIntent> mapPendingIntent = ControlObjects.createMapGeneric();


    public static void startCameraAlarm(Context context, int id, String type)
    {
        // The action string alone identifies the broadcast; no component is set.
        Intent intentFromOutside = new Intent(type);
        intentFromOutside.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        log("ControlWidgetAlarms.startCameraAlarm() za id " + id);
        // Request code is the widget id, matching the lookup in cancelAlarm so the same
        // PendingIntent is found again.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intentFromOutside, 0);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar timeOfAlarm = Calendar.getInstance();
        timeOfAlarm.setTimeInMillis(System.currentTimeMillis());

        // Example: refresh 5 gives 60000 / 5 = 12000 ms; refresh 7 gives 8571 ms.
        int refreshTime = getRefreshTimeInms(context, id);
        // The first trigger is truncated to whole seconds, so with 8571 ms it fires after 8 s,
        // then repeats every 8571 ms.
        timeOfAlarm.add(Calendar.SECOND, refreshTime / 1000);

        // RTC does not wake the device, so alarms due while it sleeps are delivered when it next
        // wakes.
        alarmManager.setRepeating(AlarmManager.RTC, timeOfAlarm.getTimeInMillis(), refreshTime, pendingIntent);

        saveAlarmManager(alarmManager, pendingIntent, id);
    }


    /**
     * getCameraRefresh never returns less than 1, so this never divides by zero and never exceeds
     * 60000 ms.
     */
    private static int getRefreshTimeInms(Context context, int id)
    {
        WidgetPrefs prefs = new WidgetPrefs();
        return MS_IN_MINUTE / prefs.getCameraRefresh(context, id);
    }

    public static void cancelAllAlarms(Context context, String type)
    {

        // Cancelled ids keep their keys with null values, so this loop also visits widgets that
        // were already cancelled; for those cancelAlarm falls back to the FLAG_NO_CREATE lookup.
        Set<Integer> keys = mapAlarmManager.keySet();

        for (Integer key: keys)
        {
            cancelAlarm(context, key, type);
        }

    }

    public static void cancelAlarm(Context context, int id, String type)
    {
        try
        {
            log("ControlWidgetAlarms.cancelAlarm()");
            log("brisem alarmmanagera i intent za id " + id);

            AlarmManager alarmManager = mapAlarmManager.get(id);
            PendingIntent pendingIntent = mapPendingIntent.get(id);
            // After a process restart the maps are empty; an Intent with the same action and
            // request code matches the scheduled one because extras take no part in intent
            // matching.
            if (pendingIntent == null)
            {
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // FLAG_NO_CREATE returns null when no such alarm exists, which skips the cancel
                // below.
                pendingIntent = PendingIntent.getBroadcast(context, id, new Intent(type), PendingIntent.FLAG_NO_CREATE);
            }

            if (alarmManager!=null && pendingIntent!=null)
            {
                log("Brisem za stvarno posto je sve ok");
                alarmManager.cancel(pendingIntent);
            }

            // Entries are overwritten with null rather than removed, so the key stays in the map.
            mapAlarmManager.put(id, null);
            mapPendingIntent.put(id, null);
        }
        catch (Exception e)
        {
            ControlBugs.sendExceptionAsEvent(e);
        }
    }


    private static void saveAlarmManager(AlarmManager alarm, PendingIntent pendingIntent, int id)
    {
        log("ControlWidgetAlarms.saveAlarmManager()");
        log("snimam alarmmanagera i intent za id " + id);
        mapAlarmManager.put(id, alarm);
        mapPendingIntent.put(id, pendingIntent);
    }

    /**
     * Logging is a no-op; messages passed here are discarded.
     */
    private static void log(String message)
    {
    }

}
