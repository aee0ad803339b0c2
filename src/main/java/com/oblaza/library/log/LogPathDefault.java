package com.oblaza.library.log;

import com.oblaza.library.interfaces.LogPath;

/**
 * a default implementation of the {@link LogPath}<br>
 */
class LogPathDefault implements LogPath {

    /**
     * Returns the package name unchanged as the log path, so the log path of "com.example.app" is
     * "com.example.app".
     */
    @Override
    public String getPathLog(String packageName) {
        return packageName;
    }
}
