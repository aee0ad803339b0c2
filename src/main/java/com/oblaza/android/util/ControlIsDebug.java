package com.oblaza.android.util;

public final class ControlIsDebug {

    /**
     * This stays false, so stack traces are never printed unless it is changed.
     */
    private static final boolean DEBUG_STACK = false;

    public static void showStackTrace(Throwable e) {
        if (DEBUG_STACK) {
            e.printStackTrace();
        }
    }
}
