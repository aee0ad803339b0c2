/*
 * Public facade over the package-private CommandCreateURL in which every method forwards its
 * arguments unchanged. createUrl writes the base, "?" and the first encoded pair, and each
 * addParametarNameAndValue overload appends "&" plus another encoded pair to the caller's buffer.
 */
package com.oblaza.library.net;

public final class ControlNetCore {

	public static void createUrl(StringBuffer buffer, String queryString, String name, String value) {

		CommandCreateURL.createUrl(buffer, queryString, name, value);
	}

	/**
	 * service
	 */
	public static void addParametarNameAndValue(StringBuffer buffer, String name, String value) {

		CommandCreateURL.addParametarNameAndValue(buffer, name, value);
	}

	public static void addParametarNameAndValue(StringBuffer buffer, String name, boolean value) {

		CommandCreateURL.addParametarNameAndValue(buffer, name, value);
	}

	public static void addParametarNameAndValue(StringBuffer buffer, String name, int value) {

		CommandCreateURL.addParametarNameAndValue(buffer, name, value);
	}

	public static void addParametarNameAndValue(StringBuffer buffer, String name, long value) {

		CommandCreateURL.addParametarNameAndValue(buffer, name, value);
	}
}
