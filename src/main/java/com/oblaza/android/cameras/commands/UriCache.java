package com.oblaza.android.cameras.commands;

/**
 * One entry of ControlUriCache: the changed uri of a source and when it was stored.
 */
public class UriCache {
    private String src;
    private String newUri;
    private String cookie;
    private long time;

    public void setSrc(String src) {
        this.src = src;
    }

    public String getNewUri() {
        return newUri;
    }

    public void setNewUri(String newUri) {
        this.newUri = newUri;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
