package com.oblaza.library.consts;

import java.util.logging.Level;

/**
 * Log levels used by the file commands.
 */
public final class ConstTemp {

	public static final Level SEVERE = Level.SEVERE;

	private ConstTemp() {
	}
}
