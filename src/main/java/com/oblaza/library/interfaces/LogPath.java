package com.oblaza.library.interfaces;

/**
 * Where the log of an application (by its package name) is written.
 */
public interface LogPath {

	String getPathLog(String packageName);
}
