package com.vs.server.common.net;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the date of an HTTP header.
 */
final class DateUtilsVision {
    private DateUtilsVision() {
    }

    /**
     * Returns null when the value is not an HTTP date such as "Sun, 06 Nov 1994 08:49:37 GMT".
     */
    static Date parseDate(String value) {
        try {
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
