package com.vs.android.documents;

import android.app.Activity;
import android.os.Bundle;

import com.vs.android.ActivityDocument;
import com.vs.android.ActivityDocumentList;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.db.CommandDbDocumentList;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.pda.appbeans.ControlPdaDocumentAppSession;
import com.vs.pda.appbeans.PdaDocumentAppSessionBean;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.activities.OblaZaDbListActivity;

import java.util.List;

/**
 * Opens either the single-document screen or the document list, depending on how many documents
 * match id, column name and column value.
 */
public class ControlShowDocuments {
		
	/**
	 * Takes the db helper from the activity data and passes an empty initData string.
	 */
	public static void showDocumentOrList(OblaZaActivityDocument activity, Long id, String columnName, String columnValue) {
		OblaZaDbHelper dbHelper = activity.getControlOblaZaActivityData().getDbHelper();
		showDocumentOrList(activity, activity.getOblaZaActivity(), id, columnName, columnValue, dbHelper, "");
	}

	public static void showDocumentOrList(OblaZaActivity activity, Long id, String columnName, String columnValue) {
		OblaZaDbHelper dbHelper = activity.getControlOblaZaActivityData().getDbHelper();
		showDocumentOrList(activity, activity.getOblaZaActivity(), id, columnName, columnValue, dbHelper, "");
	}

	/**
	 * The list activity acts both as the starter and as the Activity that is started from.
	 */
	public static void showDocumentOrList(OblaZaDbListActivity activity, Long id, String columnName, String columnValue, String initData) {
		showDocumentOrList(activity, activity, id, columnName, columnValue, activity.getDbHelper(), initData);
	}

	/**
	 * Builds the bundle before querying, so both screens receive the same id, columnName, columnValue
	 * and initData. The session lists are initialised before the query that reads the session.
	 */
	private static void showDocumentOrList(ActivityOblaZaCommon ctlAppForDb, Activity activity, Long id, String columnName, String columnValue, OblaZaDbHelper dbHelper, String initData) {
		Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(id, columnName, columnValue, false, initData);
		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		pdaDocumentAppSession.initLists(false);
		List<PdaDocument> lpd = CommandDbDocumentList.getListDocument(dbHelper, pdaDocumentAppSession, id, columnName, columnValue, false, false);
		// No match still opens the list, so the user sees an empty list rather than an empty
		// document.
		if (lpd.size() == 0) {
			ctlAppForDb.start(activity, ActivityDocumentList.class, bundle);
		} else if (lpd.size() == 1) {
			ctlAppForDb.start(activity, ActivityDocument.class, bundle);
		} else {
			ctlAppForDb.start(activity, ActivityDocumentList.class, bundle);
		}
	}
	
	/**
	 * Always opens the list, without querying how many documents match.
	 */
	public static void showDocumentList(ActivityOblaZaCommon ctlAppForDb, Activity activity, Long id, String columnName, String columnValue
			, OblaZaDbHelper dbHelper, String initData) {
		Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(id, columnName, columnValue, false, initData);
		ctlAppForDb.start(activity, ActivityDocumentList.class, bundle);
	}

	public static void showDocumentList(OblaZaDbListActivity activity, Long id, String columnName, String columnValue, String initData) {
		showDocumentList(activity, activity, id, columnName, columnValue, activity.getDbHelper(), initData);
	}
	
	
}
