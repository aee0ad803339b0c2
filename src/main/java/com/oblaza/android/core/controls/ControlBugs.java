package com.oblaza.android.core.controls;

import android.content.Context;

import com.oblaza.android.library.util.ControlDevice;
import com.oblaza.android.util.ControlIsDebug;

public final class ControlBugs {
    /**
     * The stack trace is shown before the null-context and device checks, so it appears even when
     * nothing is reported.
     */
    public static void sendExceptionAsEvent(Context context, Throwable e) {
        ControlIsDebug.showStackTrace(e);
        sendAsEvent(context, e);
    }

    public static void sendSocketTimeoutException(Context context, Exception e) {
        sendAsEvent(context, e);
    }

    public static void sendUnknownHostException(Context context,
                                                Exception e) {
        sendAsEvent(context, e);
    }

    public static void sendIllegalStateException(Context context,
                                                 Exception e) {
        sendAsEvent(context, e);
    }

    public static void sendSSLPeerUnverifiedException(Context context,
                                                      Exception e) {
        sendAsEvent(context, e);
    }

    public static void sendException(Context context, Exception e) {
        if (ControlDevice.isCalipso()) {
            return;
        }
        if (context == null) {
            return;
        }
        ControlBugsSimple.show(e);
    }

    /**
     * Only about one call in ten is forwarded. The error is rewrapped as an Exception with the
     * original stack trace so sendException can take it.
     */
    public static void sendError(Context context, OutOfMemoryError e) {
        if (ControlDevice.isCalipso()) {
            return;
        }
        if (context == null) {
            return;
        }
        if (ControlBugsSimple.percent10()) {
            Exception exc = ControlBugsSimple.createException(e.getMessage());
            exc.setStackTrace(e.getStackTrace());
            sendException(context, exc);
        }
    }

    /**
     * A null context or ControlDevice.isCalipso() ends the call before show().
     */
    private static void sendAsEvent(Context context, Throwable e) {
        if (context == null) {
            return;
        }
        if (ControlDevice.isCalipso()) {
            return;
        }
        ControlBugsSimple.show(e);
    }
}
