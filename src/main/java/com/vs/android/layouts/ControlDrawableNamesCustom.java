package com.vs.android.layouts;

/**
 * A customization of icon names: another drawable name to try for an icon name.
 */
public interface ControlDrawableNamesCustom {

	String tryOtherDrawableName(String name);
}
