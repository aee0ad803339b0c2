/*
 * Forwards messages to two optional static loggers that callers assign directly. Each method
 * passes the message on only while its logger is non-null. Both methods lock on the class, so
 * their calls never overlap.
 */
package com.vs.android.cameras.commands;

public class ControlCustomLoggers {
    public static CustomLogger customLoggerChangeNameExceptions;
    public static CustomLogger customLoggerChangeNameAll;

    public synchronized static void logChangeNameExceptions(String message) {
        if (customLoggerChangeNameExceptions != null) {
            customLoggerChangeNameExceptions.log(message);
        }
    }

    public synchronized static void logChangeNameAll(String message) {
        if (customLoggerChangeNameAll != null) {
            customLoggerChangeNameAll.log(message);
        }
    }
}
