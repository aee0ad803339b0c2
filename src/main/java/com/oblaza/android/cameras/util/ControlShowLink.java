package com.oblaza.android.cameras.util;

/**
 * Keeps the source link of the camera shown. The camera page has no footer to show it in, so
 * nothing is drawn.
 */
public class ControlShowLink {
    private String lastLink = "";

    public void showLink(String url) {
        this.lastLink = url;
    }
}
