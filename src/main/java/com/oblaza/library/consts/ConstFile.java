package com.oblaza.library.consts;

/**
 * Marks the file commands' public entry point (ControlFileAndroid).
 */
public interface ConstFile {
}
