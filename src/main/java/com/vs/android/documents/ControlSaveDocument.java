/*
 * Saves a document inside one SQLite transaction and returns null on success or an error message
 * otherwise. The full save first runs the server actions configured for the document's type and
 * stops at the first response that is not OK. It then optionally records a location on the
 * document state, then writes the document. saveWithoutActions skips both the actions and the
 * location. Each path ends the transaction in finally, so work that was not marked successful is
 * rolled back.
 */
package com.vs.android.documents;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.vs.android.core.ActivityOblaZaCommonCore;
import com.vs.android.data.ControlActions;
import com.vs.android.data.DocumentData;
import com.vs.android.db.CommandDbDocument;
import com.vs.android.db.CommandDbDocumentState;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstTextPartSpecific;
import com.oblaza.android.util.ControlIsDebug;
import com.vs.android.util.ControlLog;
import com.vs.framework.action.IServerAction;
import com.vs.framework.action.all.ResponseActionAll;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentstate;
import com.oblaza.library.consts.ConstMethods;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class ControlSaveDocument {
	
	/**
	 * Pulls the db helper, document data and document from the activity, then delegates to the
	 * full save below.
	 */
	public static String save(OblaZaActivityDocument act, String lat, String lon) {
		ControlLog.info("DocumentSave", "pocinjem snimanje dokumenta akciju");
		OblaZaDbHelper db = act.getDbHelper();
		DocumentData ad = act.getDocumentData();
		PdaDocument pd = ad.getPdaDocument();
		return save(act, lat, lon, db, ad, pd);
	}


	/**
	 * Writes pd directly through CommandDbDocument.saveDocument, with no pre-save actions and no
	 * location step.
	 */
	public static String saveWithoutActions(ActivityOblaZaCommonCore act, String lat, String lon,
			OblaZaDbHelper db, PdaDocument pd) {
		SQLiteDatabase sqldb = db.getSQLiteDatabase();
		// The transaction is begun outside the try, so the finally block always has a matching
		// transaction to end.
		sqldb.beginTransaction();
		ControlLog.info("DocumentSave", "otvaram transakciju");
		String message = null;
		try {

			boolean retVal;

			ControlLog.info("DocumentSave", "pocinjem snimanje dokumenta posto su akcije pre toga zavrsene uspesno");
			retVal = CommandDbDocument.saveDocument(db, pd);
			if (!retVal) {
				ControlLog.info("DocumentSave", "Greska prilikom snimanja podaci nisu zapamceni");
				message = ConstTextPartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ;
			}
			if (retVal) {
				ControlLog.info("DocumentSave", "Proglasavam transakciju uspesnom posto je sve proslo ok");
				// This is the only place the transaction is marked to commit; a false result
				// leaves it unmarked, so endTransaction rolls it back.
				sqldb.setTransactionSuccessful();
			}

			return message;

		} catch (Exception e) {
			// Any exception becomes the same generic failure message as a false save result;
			// finally still ends the uncommitted transaction.
			ControlLog.error("DocumentSave", "greska prilikom snimanja", e);
			return ConstTextPartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ;
		} finally {
			ControlLog.info("DocumentSave", "Zavrsavam transakciju");
			sqldb.endTransaction();
		}

	}


	public static String save(OblaZaActivityDocument act, String lat, String lon,
			OblaZaDbHelper db, DocumentData ad, PdaDocument pd) {
		SQLiteDatabase sqldb = db.getSQLiteDatabase();
		sqldb.beginTransaction();
		ControlLog.info("DocumentSave", "otvaram transakciju");
		String message = null;
		try {

			// The actions are chosen by the document's type id; an empty list skips the loop and
			// goes straight to saving.
			List<IServerAction<PdaDocument>> actions = ControlActions.getListActionsForSave(db, ad.getDtid());
			ControlLog.info("DocumentSave", "Akcija pre snimanja dokumenta ima " + actions.size());
			boolean retVal;

			for (IServerAction a : actions) {
				ControlLog.info("DocumentSave", "pocinjem akciju " + a.getName());
				ResponseActionAll aa = a.execute(act.createContext(pd));
				// The check is a reference comparison with the OK constant. Returning here still
				// runs finally, so the transaction ends without being marked successful.
				if (aa != ResponseActionAll.OK) {
					message = aa.getMessage();
					ControlLog.info("DocumentSave", "Prekida se snimanje posto je akcija vratila poruku " + message);
					return message;
				}
				ControlLog.info("DocumentSave", "zavrsavam akciju " + a.getName());
			}

			ControlLog.info("DocumentSave", "pocinjem snimanje dokumenta posto su akcije pre toga zavrsene uspesno");
			PdaDocument pda = ad.getPdaDocument();
			// The location is written before the document, inside the same transaction, so a later
			// save failure rolls it back as well. It is written only when the debug flag allows it
			// and both coordinates are present.
			if (ControlIsDebug.isSaveLocation()) {
				if (lat != null && lon != null) {
					saveLatLon(act.getOblaZaActivity(), lat, lon, db, pd);

					saveLatLonOldVersion();
				}
			}
			// The document saved here is read again from the document data and goes with the app
			// session. Actions and the location used the pd argument.
			retVal = CommandDbDocument.saveDocument(db, pda, ad.getPdaDocumentAppSession());
			if (!retVal) {
				ControlLog.info("DocumentSave", "Greska prilikom snimanja podaci nisu zapamceni");
				message = ConstTextPartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ;
			}
			if (retVal) {
				ControlLog.info("DocumentSave", "Proglasavam transakciju uspesnom posto je sve proslo ok");
				sqldb.setTransactionSuccessful();
			}

			return message;

		} catch (Exception e) {
			ControlLog.error("DocumentSave", "greska prilikom snimanja", e);
			return ConstTextPartSpecific.ГРЕШКА_ПРИЛИКОМ_СНИМАЊА_ПОДАТАКА_ПОДАЦИ_НИСУ_ЗАПАМЋЕНИ;
		} finally {
			ControlLog.info("DocumentSave", "Zavrsavam transakciju");
			sqldb.endTransaction();
		}

	}
	

	// Stores the location on the document state only when it has none yet.
	private static void saveLatLon(Activity activity, String lat, String lon, OblaZaDbHelper db, PdaDocument pdaDocument) {
		CommandDbDocumentState cmd = new CommandDbDocumentState();
		// If the document has no state row, nothing is written.
		PdaDocumentstate documentState = cmd.getDocumentState(db, pdaDocument.getId());
		if (documentState == null) {
			return;
		}
		String latFromDb = documentState.getLat();
		String lonFromDb = documentState.getLon();
		// Either stored coordinate being empty or null counts as missing, and then both are
		// overwritten together. For example, a stored lat of "44.8" with an empty lon gets both
		// replaced, and datof is set to now.
		if (ConstMethods.isEmptyOrNull(latFromDb) || ConstMethods.isEmptyOrNull(lonFromDb)) {
			documentState.setDatof(toTimestamp().toString());
			documentState.setLat(lat);
			documentState.setLon(lon);
			cmd.saveDocumentState(db, documentState);
			
		}
	}

	private static void saveLatLonOldVersion() {
	}
	
	/**
	 * Current time as a Timestamp; saveLatLon stores its toString form, yyyy-mm-dd
	 * hh:mm:ss.fffffffff.
	 */
	public static Timestamp toTimestamp() {
		Date date = new Date();
		Timestamp timestamp = new Timestamp(date.getTime());
		return timestamp;
	}
	
}
