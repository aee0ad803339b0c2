/*
 * Marks single documents as favorites by storing FAVORITE_MARK in the app settings under the
 * document id written as a string. Any stored value, not its content, means favorite. Adding and
 * removing both set the flag that makes the favorites document list restart.
 */
package com.vs.android.documents;

import android.content.Context;

import com.vs.android.commands.ControlCommands;
import com.oblaza.android.prefs.ControlSettings;
import com.vs.pda.entity.PdaDocument;

public class ControlFavorites {
	private static final String FAVORITE_MARK = "*";

	public static boolean isFavorite(Context context, PdaDocument pdaDocument) {
		if (pdaDocument == null) {
			return false;
		}
		return isFavorite(context, pdaDocument.getId());
	}

	public static boolean isFavorite(Context context, Long id) {
		// String concatenation turns a null id into the key "null" rather than throwing.
		return isFavorite(context, "" + id);
	}

	public static boolean isFavorite(Context context, String id) {
		return ControlSettings.getValueString(context, id, null) != null;
	}

	public static void removeFavorite(Context context, PdaDocument pdaDocument) {
		ControlSettings.removeByKey(context, "" + pdaDocument.getId());
		ControlCommands.setRestartDocumentListFavoritesAll(true);
	}

	public static void addFavorite(Context context, PdaDocument pdaDocument) {
		ControlSettings.addValue(context, "" + pdaDocument.getId(), FAVORITE_MARK);
		ControlCommands.setRestartDocumentListFavoritesAll(true);
	}

}
