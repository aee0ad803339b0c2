/*
 * Funnels the app's exceptions into one reporting path. Every send method ends in
 * ControlBugsSimple.show, and returns early when the context is null or ControlDevice.isCalipso()
 * is true. sendExceptionAsEvent first shows the stack trace through ControlIsDebug, whatever the
 * context. sendError forwards only about one OutOfMemoryError in ten, rebuilt as an Exception.
 * startErrorHandling installs a process-wide uncaught-exception handler that reports through the
 * same path and then chains to the handler it replaced.
 */
package com.oblaza.android.core.controls;

import android.app.Activity;
import android.content.Context;

import com.oblaza.android.library.util.ControlDevice;
import com.oblaza.android.util.ControlIsDebug;

public final class ControlBugs {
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

    public static void sendError(Context context, OutOfMemoryError e) {
        if (ControlDevice.isCalipso()) {
            return;
        }
        if (context == null) {
            return;
        }
        // percent10 draws a fresh number from 0 to 99 and is true only for 0 to 9, so roughly 10%
        // of these errors are reported.
        if (ControlBugsSimple.percent10()) {
            // The message gains the version prefix from createException, and copying the stack
            // trace keeps the report pointing at where memory ran out.
            Exception exc = ControlBugsSimple.createException(e.getMessage());
            exc.setStackTrace(e.getStackTrace());
            sendException(context, exc);
        }
    }

    private static void sendAsEvent(Context context, Throwable e) {
        if (context == null) {
            return;
        }
        if (ControlDevice.isCalipso()) {
            return;
        }
        ControlBugsSimple.show(e);
    }

    /**
     * Reports an unexpected null: the class where it was found, a message and the reporting class.
     */
    public static <T, U> void sendOblaZaExceptionNull(Context context, Class<T> clazz, String message,
                                                      Class<U> fromClass) {
        String text = "Null in " + clazz.getName() + ": " + message + " (" + fromClass.getSimpleName() + ")";
        sendAsEvent(context, ControlBugsSimple.createException(text));
    }

    /**
     * Uncaught exceptions of the activity's process are reported as events before the previous
     * handler takes them; installed once.
     */
    public static void startErrorHandling(Activity activity) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A repeated call while the reporting handler is still the default returns here instead of
        // wrapping it a second time.
        if (previous instanceof ReportingHandler) {
            return;
        }
        // Keeping the application context rather than the activity stops the process-wide handler
        // from holding a reference to one screen.
        final Context context = activity.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler(new ReportingHandler(context, previous));
    }

    private static final class ReportingHandler implements Thread.UncaughtExceptionHandler {
        private final Context context;
        private final Thread.UncaughtExceptionHandler previous;

        ReportingHandler(Context context, Thread.UncaughtExceptionHandler previous) {
            this.context = context;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            // Failures while reporting are swallowed so the previous handler still receives the
            // exception; with no previous handler the exception ends here.
            try {
                sendExceptionAsEvent(context, e);
            } catch (Throwable ignored) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }
}
