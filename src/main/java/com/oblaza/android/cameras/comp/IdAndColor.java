package com.oblaza.android.cameras.comp;

/**
 * A short label and the colour it is shown on.
 */
public class IdAndColor {
    private final int color;
    private final String id;

    public IdAndColor(int color, String id) {
        this.color = color;
        this.id = id;
    }

    public int getColor() {
        return color;
    }

    public String getId() {
        return id;
    }
}
