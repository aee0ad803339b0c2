package com.vs.android.core;

/**
 * A slow task of the older screens: the current core's Action plus the title and message shown
 * while it runs.
 */
public interface Action extends com.oblaza.android.core.Action {

	String getTitle();

	String getMessage();
}
