package io.multimoon.colorful;

/**
 * Stand-in for the Colorful theme library (not served by any registry): only the members this app
 * calls. The theme is fixed: indigo primary, pink accent.
 */
public final class ColorfulKt {

    private static final ColorfulDelegate COLORFUL = new ColorfulDelegate(
            new ColorPack(0xFF3F51B5, 0xFF303F9F), new ColorPack(0xFFFF4081, 0xFFC51162));

    private ColorfulKt() {
    }

    public static ColorfulDelegate Colorful() {
        return COLORFUL;
    }
}
