package com.vs.android.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.oblaza.android.db.ConstPath;
import com.oblaza.library.file.ControlFileAndroid;

import java.io.IOException;
import java.util.List;

/**
 * The app database at ConstPath.VISION_DB. A new database gets the tables of DatabaseTableEnum from
 * the create script in assets (the first install script, one statement per line).
 */
public class OblaZaDbHelper extends SQLiteOpenHelper {

	static final int DATABASE_VERSION = 1;

	static final String CREATE_SCRIPT = "database1.sql";

	private final Context context;

	public OblaZaDbHelper(Context context) {
		super(context, ConstPath.VISION_DB, null, DATABASE_VERSION);
		this.context = context;
	}

	/**
	 * Opens the database, again after close(); the folder is made first, as for an install.
	 */
	public void init() {
		ControlFileAndroid.createFolders(ConstPath.DATA);
		getWritableDatabase();
	}

	public SQLiteDatabase getSQLiteDatabase() {
		return getWritableDatabase();
	}

	public Context getContext() {
		return context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		List<String> lines;
		try {
			lines = CommandCreateDatabase.loadList(context.getAssets().open(CREATE_SCRIPT));
		} catch (IOException e) {
			throw new SQLException(CREATE_SCRIPT, e);
		}
		for (String line : lines) {
			String cmd = line.trim();
			if (cmd.length() > 0 && !cmd.startsWith("--")) {
				db.execSQL(cmd);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// one version so far
	}
}
