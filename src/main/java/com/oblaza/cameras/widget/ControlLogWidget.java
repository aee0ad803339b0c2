/*
 * Widget logging hook; log takes a message and does nothing with it.
 */
package com.oblaza.cameras.widget;

public class ControlLogWidget {
// -------------------------- PUBLIC STATIC METHODS --------------------------

    public static void log(String msg) {
    }
}
