package com.oblaza.android.core;

/**
 * Work done off the UI thread: init before, executeSlow on a worker thread, updateAfterSlow posted
 * back to the UI thread.
 */
public interface Action {
    void init();

    void executeSlow();

    void updateAfterSlow();
}
