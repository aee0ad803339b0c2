package com.oblaza.android.cameras.commands;

/**
 * Receives the messages of ControlCustomLoggers.
 */
public interface CustomLogger {
    void log(String message);
}
