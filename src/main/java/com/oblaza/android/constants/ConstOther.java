/*
 * Two shared string constants: a three-character separator and the word activity.
 */
package com.oblaza.android.constants;

public final class ConstOther {

    public static final String FAVORITE_SEPARATOR = "===";

    public static final String ACTIVITY = "activity";
}
