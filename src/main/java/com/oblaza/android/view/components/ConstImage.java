package com.oblaza.android.view.components;

public final class ConstImage {
    /**
     * Share of the display width that a camera image takes.
     */
    public static double CONST_ASPECT_CAMERA = 1.0;

    private ConstImage() {
    }
}
