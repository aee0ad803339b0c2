package com.vs.common.util;

/**
 * Receives the errors of the camera commands and url changers.
 */
public interface BugHandler {
    void sendExceptionAsEvent(Throwable e);
}
