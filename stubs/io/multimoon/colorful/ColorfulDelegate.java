package io.multimoon.colorful;

/**
 * Stand-in for the Colorful theme library (not served by any registry): the current theme, with
 * its primary and accent colours.
 */
public class ColorfulDelegate {

    private final ThemeColor primaryColor;

    private final ThemeColor accentColor;

    ColorfulDelegate(ColorPack primary, ColorPack accent) {
        primaryColor = new ThemeColor(primary);
        accentColor = new ThemeColor(accent);
    }

    public ThemeColor getPrimaryColor() {
        return primaryColor;
    }

    public ThemeColor getAccentColor() {
        return accentColor;
    }

    /** One theme colour and its shades. */
    public static class ThemeColor {

        private final ColorPack colorPack;

        ThemeColor(ColorPack colorPack) {
            this.colorPack = colorPack;
        }

        public ColorPack getColorPack() {
            return colorPack;
        }
    }
}
