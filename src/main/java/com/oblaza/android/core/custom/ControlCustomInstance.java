/*
 * Creates one CommandCustomImpl on the first getInstance call and returns that cached object
 * afterwards, so the result is never null.
 */
package com.oblaza.android.core.custom;

public final class ControlCustomInstance {

    private static CommandCustomImpl commandCustom;

    public static CommandCustomImpl getInstance() {
        if (commandCustom != null) {
            return commandCustom;
        }
        commandCustom = getCommandCustom();
        return commandCustom;
    }

    private static CommandCustomImpl getCommandCustom() {
        return new CommandCustomImpl();
    }
}
