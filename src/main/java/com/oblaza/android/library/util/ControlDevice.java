/*
 * Reports whether Build.MANUFACTURER or Build.MODEL contains "appcrawler", ignoring case. Null
 * fields are treated as empty, and any exception gives false.
 */
package com.oblaza.android.library.util;

import android.os.Build;

public final class ControlDevice {
    private static final String APP_CRAWLER = "appcrawler";

    public static boolean isCalipso() {
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (manufacturer == null) {
                manufacturer = "";
            }
            if (model == null) {
                model = "";
            }
            // Example: a MODEL of "AppCrawler-X" lowercases to "appcrawler-x", which contains the
            // marker, so the result is true.
            return manufacturer.toLowerCase().contains(APP_CRAWLER) || model.toLowerCase().contains(APP_CRAWLER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
