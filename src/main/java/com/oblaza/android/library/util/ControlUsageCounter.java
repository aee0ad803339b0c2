/*
 * Rate-limits an action per name with a timestamp kept in its own SharedPreferences file,
 * "Counter" + name. isInNMinutes returns true, and records the current time, when the action may
 * run again.
 */
package com.oblaza.android.library.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class ControlUsageCounter {
    private static final String DATE_LAST_COUNT = "date_last_count";

    public static boolean isInNMinutes(Context context, String name, int minutes) {
        SharedPreferences prefs = context.getSharedPreferences("Counter" + name, Context.MODE_PRIVATE);
        SharedPreferences.Editor pedit = prefs.edit();
        long timeLast = prefs.getLong(DATE_LAST_COUNT, 0);
        long current_time = System.currentTimeMillis();
        boolean result;
        // True when minutes is zero or negative, when no time is stored yet (0 default), or when
        // at least minutes have passed. Example: minutes=5, last at T; at T+4min this gives false,
        // and at T+5min it gives true. 60L keeps the product in long arithmetic.
        result = !(minutes > 0 && 0 != timeLast && current_time < timeLast + (minutes * 60L * 1000));
        if (result) {
            // The timestamp moves only on a true result, so repeated calls inside the window do
            // not extend it.
            pedit.putLong(DATE_LAST_COUNT, current_time);
        }  
        pedit.apply();
        return result;
    }
}
