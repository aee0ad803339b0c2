/*
 * Rates how recent a date is on a scale from 0 to 5, and maps a rating to a colour and a short
 * label. The Date overload measures the age against the current time, and the int overload turns
 * that rating into an IdAndColor.
 */
package com.oblaza.android.cameras.comp;

import android.graphics.Color;

import java.util.Calendar;
import java.util.Date;

public final class ControlGetDateMessage {
    public static int getDateImportance(Date dateIn) {
        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        date1.setTime(dateIn);
        date2.setTime(new Date());

        long time1 = date1.getTimeInMillis();
        long time2 = date2.getTimeInMillis();
        // Age in milliseconds. A date in the future gives a negative value and ends in the last
        // branch.
        long diff = time2 - time1;

        long diffInDays = diff / (1000 * 60 * 60 * 24);

        // More than 30 days gives 0, 1 to 30 days gives 1, at least an hour gives 2, at least a
        // minute gives 3, over 10 seconds gives 4, and otherwise 5. For example, 90 minutes gives
        // 0 days and 1 hour, so the rating is 2.
        if (30 < diffInDays) {
            return 0;
        } else if (0 < diffInDays) {
            return 1;
        } else if (0 < diff / (1000 * 60 * 60)) { // Hours
            return 2;
        } else if (0 < diff / (1000 * 60)) { // Minutes
            return 3;
        } else if (10 < diff / (1000)) { // Seconds
            return 4;
        } else {
            return 5;
        }
    }

    public static IdAndColor getDateImportance(int importance) {
        String msg;
        int color;
        // A negative rating gets its own colour and a " ? " label. Ratings 0 and 1 share a colour,
        // ratings 4 and 5 share the " 5 " label, and ratings above 5 are shown like 0.
        if (importance < 0) {
            color = Color.parseColor("#FF9800");
            msg = " ? ";
        } else if (importance == 0) {
            color = Color.parseColor("#D32F2F");
            msg = " 1 ";
        } else if (1 == importance) {
            color = Color.parseColor("#D32F2F");
            msg = " 2 ";
        } else if (2 == importance) {
            color = Color.parseColor("#F57C00");
            msg = " 3 ";
        } else if (3 == importance) {
            color = Color.parseColor("#4CAF50");
            msg = " 4 ";
        } else if (4 == importance) {
            color = Color.parseColor("#388E3C");
            msg = " 5 ";
        } else if (5 == importance) {
            color = Color.parseColor("#388E3C");
            msg = " 5 ";
        } else {
            color = Color.parseColor("#D32F2F");
            msg = " 1 ";
        }
        return new IdAndColor(color, msg);
    }
}
