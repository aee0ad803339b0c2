package com.oblaza.android.library.util;

public final class ControlDebug {
    /**
     * Only prints the trace to standard error. Nothing is rethrown or logged elsewhere.
     */
    public static void print(Throwable throwable) {
        throwable.printStackTrace();
    }
}
