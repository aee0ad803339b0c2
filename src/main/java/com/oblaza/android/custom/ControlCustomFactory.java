package com.oblaza.android.custom;

/**
 * Build switches of this app, as com.vs.android.custom.ControlCustomFactory has them.
 */
public class ControlCustomFactory {

	/**
	 * Worldwide builds have "worldwide" in their package name; they list countries.
	 */
	public static boolean isWorldwide() {
		return "com.garritia.cameras.ireland".contains("worldwide");
	}
}
