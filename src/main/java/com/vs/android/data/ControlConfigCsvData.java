package com.vs.android.data;

/**
 * Format of the CSV data this build exchanges with the server.
 */
public final class ControlConfigCsvData {

	/**
	 * The PDA format: rows may be split by token (split-by-token builds); false = always the long
	 * field separator.
	 */
	public static final boolean PDA_VERSION = true;

	private ControlConfigCsvData() {
	}
}
