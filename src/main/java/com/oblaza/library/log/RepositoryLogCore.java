/*
 * Keeps the error, info and path loggers as shared static state, starting as the java.util.logging
 * loggers named "Error", "Info" and "Path"; setLoggers replaces all three at once and each getter
 * returns the last value set. The key-to-name map is created once and shared by every caller.
 */
package com.oblaza.library.log;

import com.oblaza.library.consts.ControlObjects;

import java.util.Map;
import java.util.logging.Logger;

final class RepositoryLogCore {

	private static Logger loggerError;
	private static Logger loggerInfo;
	private static Logger loggerPath;
	private static final Map<String, String> MAP_LOGGERS_NAME = ControlObjects.createMapGeneric();

	static {
		loggerError = Logger.getLogger("Error");
		loggerInfo = Logger.getLogger("Info");
		loggerPath = Logger.getLogger("Path");
	}

	/**
	 * A null argument is stored as is, so the matching getter then returns null.
	 */
	static void setLoggers(Logger loggerErrorArg, Logger loggerInfoArg, Logger loggerPathArg) {

		loggerError = loggerErrorArg;
		loggerInfo = loggerInfoArg;
		loggerPath = loggerPathArg;
	}

	static Logger getLoggerError() {
		return loggerError;
	}

	static Logger getLoggerInfo() {
		return loggerInfo;
	}

	static Logger getLoggerPath() {
		return loggerPath;
	}

	/**
	 * a map between the key for the {@link Logger} and the name of the loggers
	 */
	static Map<String, String> getMapLoggersName() {
		return MAP_LOGGERS_NAME;
	}
}
