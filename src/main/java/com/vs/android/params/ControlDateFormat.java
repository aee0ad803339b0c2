/*
 * Builds compact date strings of year, month and day with no separators, padding month and day to
 * two digits.
 */
package com.vs.android.params;

public class ControlDateFormat {
    private static final String ZERO = "0";

    public static String getDatumAsString(int dan, int mjesec, int godina) {
        String s = "";
        s += godina;
        s += getMonthAsString(mjesec);
        s += getDayAsString(dan);
        return s;
    }

    public static String getDayAsString(int dan) {
        String s = String.valueOf(dan);
        // Values under 10 get a leading zero: 7 gives "07", while 10 stays "10".
        if (dan < 10) {
            return ZERO + s;
        }
        return s;
    }

    public static String getMonthAsString(int mjesec) {
        // The month is taken as zero-based, so 0 becomes "01" and 11 becomes "12".
        int mjesec2 = mjesec + 1;
        String s = String.valueOf(mjesec2);
        if (mjesec2 < 10) {
            return ZERO + s;
        }
        return s;
    }
}
