package com.vs.android.data;

/**
 * Debug settings of the Google Play builds.
 */
public class ControlIsDebugGp {

	/**
	 * Services of a debug build run on this machine.
	 */
	public static String getLinkServicesDebug() {
		return "localhost";
	}
}
