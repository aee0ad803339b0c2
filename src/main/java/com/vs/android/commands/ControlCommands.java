/*
 * Process-wide restart flags kept in static fields, shared by every caller and false until set;
 * setLastSuccessful records a finished command and can raise two of the flags.
 */
package com.vs.android.commands;

import android.content.Context;

import com.vs.android.custom.ControlCustomFactoryComplex;

public class ControlCommands {
	private static boolean restartDocumentList;
	private static boolean restartDocumentListFavoritesAll;
	private static boolean restartSync;
	private static boolean restartSystem;

	public static boolean isRestartDocumentList() {
		return restartDocumentList;
	}

	public static void setRestartDocumentList(final boolean restartDocumentList) {
		ControlCommands.restartDocumentList = restartDocumentList;
	}

	/**
	 * Stores the command's fully qualified class name as the last successful command; when the
	 * factory marks that name for alert, restartSync and restartSystem both become true and are
	 * cleared only through their setters.
	 */
	public static void setLastSuccessful(Command command, Context context) {
		String lastSuccessful = command.getClass().getName();
		ControlSettingsCommand.addLastSuccessful(context, lastSuccessful);

		if (ControlCustomFactoryComplex.getInstance().isForAlert(lastSuccessful)) {
			restartSync = true;
			restartSystem = true;
		}
	}

	public static boolean isRestartDocumentListFavoritesAll() {
		return restartDocumentListFavoritesAll;
	}

	public static void setRestartDocumentListFavoritesAll(boolean restartDocumentListFavoritesAll) {
		ControlCommands.restartDocumentListFavoritesAll = restartDocumentListFavoritesAll;
	}

	public static boolean isRestartSync() {
		return restartSync;
	}

	public static void setRestartSync(boolean restartSync) {
		ControlCommands.restartSync = restartSync;
	}

	public static boolean isRestartSystem() {
		return restartSystem;
	}

	public static void setRestartSystem(boolean restartSystem) {
		ControlCommands.restartSystem = restartSystem;
	}

}
