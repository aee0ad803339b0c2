package com.oblaza.android.cameras.commands;

/**
 * Work run before each change of a camera uri.
 */
public interface CustomTask {
    void execute();
}
