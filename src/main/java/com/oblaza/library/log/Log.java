package com.oblaza.library.log;

import java.util.logging.Logger;

/**
 * The loggers of the library: info, and the errors of loading and saving (both on the error logger).
 */
public final class Log {

	private Log() {
	}

	public static Logger getLoggerInfo() {
		return RepositoryLogCore.getLoggerInfo();
	}

	public static Logger getLoggerLoadError() {
		return RepositoryLogCore.getLoggerError();
	}

	public static Logger getLoggerSaveError() {
		return RepositoryLogCore.getLoggerError();
	}
}
