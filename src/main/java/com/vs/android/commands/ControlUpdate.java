package com.vs.android.commands;

/**
 * Developer switch: when on, the public data is loaded (the test update) whatever the last update
 * date and the data version say, and each install statement is printed.
 */
public final class ControlUpdate {

	private static final boolean FORCE_UPDATE = false;

	private ControlUpdate() {}

	public static boolean forceUpdate() {
		return FORCE_UPDATE;
	}
}
