package io.multimoon.colorful;

/**
 * Stand-in for the Colorful theme library (not served by any registry): the normal and dark shade
 * of one theme colour.
 */
public class ColorPack {

    private final Color normal;

    private final Color dark;

    ColorPack(int normal, int dark) {
        this.normal = new Color(normal);
        this.dark = new Color(dark);
    }

    public Color normal() {
        return normal;
    }

    public Color dark() {
        return dark;
    }

    /** One ARGB colour. */
    public static class Color {

        private final int argb;

        Color(int argb) {
            this.argb = argb;
        }

        public int asInt() {
            return argb;
        }
    }
}
