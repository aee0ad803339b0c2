package com.oblaza.android.cameras.commands.changers;

import com.oblaza.android.cameras.commands.CustomTask;

/**
 * Holds the task that AbstractChangeUri runs before each change; null runs nothing.
 */
final class ChangeUriTasks {
    static CustomTask customTaskBeforeChange;

    private ChangeUriTasks() {
    }
}
