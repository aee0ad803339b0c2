/*
 * Throttles recurring events per tag with a private SharedPreferences file named "Counter" plus
 * the tag, which stores the time of the last accepted event and a running call counter. The minute
 * and day methods share these keys for a tag, so using them together on one tag shares the stored
 * time. Each method saves its changes with commit before returning.
 */
package com.oblaza.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * a class that counts some events
 */
public class ControlUsageCounter {
    private final static String COUNTER = "counter";
    private final static String DATE_LASTCOUNT2 = "date_lastcount";

    public static boolean isInNMinutes(Context context, final String tag, final int minutes) {
        SharedPreferences settings = context.getSharedPreferences("Counter" + tag, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();

        Long dateLastCount = settings.getLong(DATE_LASTCOUNT2, 0L);

        long dateNewCount = System.currentTimeMillis();
        boolean toReturn = true;

        // A stored 0 means no event yet, and minutes of 0 or less turns throttling off. Example:
        // with minutes=5 and the last event at T, a call at T+4 min gives false, and a call at T+5
        // min gives true and stores the new time. 60L keeps the product long.
        if (minutes <= 0 || dateLastCount == 0 || dateNewCount >= dateLastCount + minutes * 60L * 1000) {

            toReturn = true;

        } else {

            toReturn = false;
        }

        if (toReturn) {

            editor.putLong(DATE_LASTCOUNT2, dateNewCount);
        }

        editor.commit();

        return toReturn;
    }

    private static boolean isNthTimeInMinutes(Context context, final String tag, final int nthTime, final int minutes) {
        SharedPreferences settings = context.getSharedPreferences("Counter" + tag, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        // counter

        long counter = settings.getLong(COUNTER, 0L);
        counter++;
        Long dateLastCount = settings.getLong(DATE_LASTCOUNT2, 0L);

        editor.putLong(COUNTER, counter);

        boolean toReturn = true;

        // The counter is saved on every call, even when the result is false. Example: with
        // nthTime=3 and minutes=0, calls one and two give false with the counter at 1 and 2, and
        // call three gives true and resets it to 0.
        if ((counter < nthTime) || (minutes > 0 && dateLastCount != 0 && System.currentTimeMillis() < dateLastCount + minutes * 60L * 1000)) {

            toReturn = false;

        } else {

            toReturn = true;
        }

        // set counter
        if (toReturn == true) {

            editor.putLong(DATE_LASTCOUNT2, System.currentTimeMillis());
            editor.putLong(COUNTER, 0);
        }


        editor.commit();

        return toReturn;

    }

    private static boolean isNthTimeInDays(Context context, final String tag, final int nthTime, final int days) {
        SharedPreferences settings = context.getSharedPreferences("Counter" + tag, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();

        // counter

        long counter = settings.getLong(COUNTER, 0L);
        counter++;
        Long dateLastCount = settings.getLong(DATE_LASTCOUNT2, 0L);

        editor.putLong(COUNTER, counter);

        boolean toReturn = true;

        // Same rule as the minute version, with 24L keeping the day length in long arithmetic.
        if ((counter < nthTime) || (days > 0 && dateLastCount != 0 && System.currentTimeMillis() < dateLastCount + days * 24L * 60 * 60 * 1000)) {

            toReturn = false;

        } else {

            toReturn = true;
        }

        // set counter
        if (toReturn == true) {

            editor.putLong(DATE_LASTCOUNT2, System.currentTimeMillis());
            editor.putLong(COUNTER, 0);
        }

        editor.commit();

        return toReturn;

    }

}
