package com.vs.android.db;

import android.database.sqlite.SQLiteDatabase;

import com.vs.android.commands.ControlUpdate;
import com.vs.android.constants.ConstEncoding;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextErpOther;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.text.ControlTranslate;
import com.vs.server.common.util.ResponseMessage;
import com.oblaza.android.db.ConstPath;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.file.ControlFileAndroid;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * Klasa CommandCreateDatabase služi za kreiranje i instalaciju baze podataka na osnovu podataka sa servera.
 */
public class CommandCreateDatabase {

	/**
	 * Ukoliko je postavljeno na true onda se na sistemskoj konzoli ispisuju komande instalacije u bazu podataka
	 * i snimaju se u tekst datoteku.
	 */
	public static boolean debugSql=false;
	
	/**
	 * Metoda executeGzip radi instalaciju iz spakovane tekst datoteke.
	 */
	public static ResponseMessage executeGzip(InputStream rsIn,boolean totalInstall) {
		List<String> lst = CommandLoadTextFileInList.convertGzipInputStreamToStringArray(rsIn, ConstEncoding.ENCODING);
		return execute(lst,totalInstall);
	}

	/**
	 * Metoda executeAndDelete ucitava podatke iz input stream-a i instalira ih uz totalInstall
	 */
	public static ResponseMessage executeAndDelete(InputStream rsIn){
		return executeAndDelete(loadList(rsIn));
	}
	
	/**
	 * Metoda execute(InputStream rsIn) instalira podatke na osnovu input stream podataka
	 */
	public static ResponseMessage execute(InputStream rsIn,boolean totalInstall) {
		List<String> lst = loadList(rsIn);
		return execute(lst,totalInstall);
	}
	
	/**
	 * Metoda loadList čita datoteku sa podacima i smesta u listu
	 */
	public static List<String> loadList(InputStream rsIn){
		return CommandLoadTextFileInList.load(rsIn, ConstEncoding.ENCODING);
	}

	/**
	 * Metoda executeAndDelete instalira podatake u bazu podataka uz rename postojece baze (totalInstall).
	 * U slucaju greske vrsi restore baze podatka ukoliko postoji
	 */
	public static ResponseMessage executeAndDelete(List<String> lst){
		return execute(lst, true);
	}

	/**
	 * Metoda execute instalira podatke u bazu podataka i na kraju brise backup datoteku
	 */
	@SuppressWarnings("deprecation")
	public static ResponseMessage execute(List<String> lst,boolean totalInstall) {
		if (lst == null || lst.isEmpty()) {
			return ResponseMessage.createMessageNotCompleted(ConstText.НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА);
		}

		// Only the first line is checked. A server error arrives as one line such as "ERROR/text",
		// and the message shown to the user carries just "text".
		if (lst.iterator().hasNext()) {
			String first = lst.iterator().next();
			if (first.startsWith("ERROR/")) {
				return ResponseMessage.createMessageNotCompleted(ConstTextPartSpecific.СЕРВЕР_КАЖЕ_ГРЕШКА + first.replaceAll("ERROR/", ""));
			}
		}
		ResponseMessage message = ResponseMessage.createOkMessage();
		
		String where=ConstPath.VISION_DB;
		// The backup is taken before the database is opened. With totalInstall the file has
		// already been moved away, so the open below creates a new empty database.
		File backup = CommandBackupDb.createBackup(where,totalInstall);
		
		// The timestamp gives each debug dump its own file name. The file is written only when
		// debugSql is true.
		String fullName= ConstPath.DATA+ "install"+System.currentTimeMillis()+".txt";

		StringBuffer sb = ControlObjects.createStringBuffer();
		SQLiteDatabase sqliteDatabase = SQLiteDatabase.openOrCreateDatabase(ConstPath.VISION_DB,null);
		
		try {
			sqliteDatabase.beginTransaction();
			String cmdFinal;
			for (String cmd : lst) {
				cmdFinal = cmd.trim();
				// Lines are trimmed first, so blank lines and indented lines starting with "--"
				// are both skipped. Every other line must hold exactly one statement for execSQL.
				if (cmdFinal.length() > 0 && !cmdFinal.startsWith("--")) {
					if (ControlUpdate.forceUpdate()) {
						System.out.println(ConstTextPartSpecific.INSTALIRAM_NAD_BAZOM_KOMANDU + cmdFinal);
					}
					if (debugSql) {
						String s = cmdFinal;
						s=ControlTranslate.cyrilicToLatin(s);
						System.out.println("INSTALIRAM_NAD_BAZOM_KOMANDU " + s);
						sb.append(cmdFinal);
						sb.append(ConstMethods.getNEW_LINE_CONST());
					}
					sqliteDatabase.execSQL(cmdFinal);
				}
			}
			if (debugSql) {
				ControlFileAndroid.saveTekst(fullName, sb.toString());
			}
			// The backup is deleted only after every line ran without an exception.
			sqliteDatabase.setTransactionSuccessful();
			CommandBackupDb.deleteBackup(backup);
		} catch (Exception ex) {
			ex.printStackTrace();
			message = ResponseMessage.createMessageNotCompleted(ConstTextErpOther.ГРЕШКА_ПРИЛИКОМ_ИНСТАЛИРАЊА_ПОДАТАКА);
			CommandBackupDb.restoreBackup(where, backup);
		} finally {
			// Ending the transaction without setTransactionSuccessful rolls back every statement
			// from this list.
			sqliteDatabase.endTransaction();
		}
		sqliteDatabase.close();
		return message;
	}

}
