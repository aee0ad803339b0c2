/*
 * Entry points that choose which action bar buttons a document gets, each delegating the button
 * itself to ControlDocumentTollbarBar.
 */
package com.vs.android.documents;

import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;

public class ControlDocumentToolbar {

	public static void addMoreActionsToolbar(OblaZaActivityDocument activityDocument) {
		ControlDocumentTollbarBar.addMoreActionsToBar(activityDocument);
	}

	public static void addMoreActionsDocument(OblaZaActivityDocument activityDocument) {
		ControlDocumentTollbarBar.addMoreActionsToBar(activityDocument);
	}

	public static void addSave(OblaZaActivityDocument activityDocument) {
		ControlDocumentTollbarBar.addSaveToBar(activityDocument);
	}

	/**
	 * The toggle is added only when edit is true, and then with true as its flag.
	 */
	public static void addEdit(OblaZaActivityDocument activityDocument, boolean edit) {
		if (edit) {
			ControlDocumentTollbarBar.addEditShowToBar(activityDocument, true);
		}
	}

	public static void addShow(OblaZaActivityDocument activityDocument) {
		ControlDocumentTollbarBar.addEditShowToBar(activityDocument, false);
	}

	/**
	 * Adds save, the edit/view toggle and more actions, in that order.
	 */
	public static void addSaveAndShow(OblaZaActivityDocument activityDocument) {
		addSave(activityDocument);
		addShow(activityDocument);
		addMoreActionsDocument(activityDocument);
	}

	/**
	 * With edit false nothing is added, because all three steps depend on it; with edit true the
	 * calls match addSaveAndShow.
	 */
	public static void addSaveEdit(OblaZaActivityDocument activityDocument, DocumentTypeDesc documentTypeDesc, boolean edit) {
		if (edit) {
			addSave(activityDocument);
		}

		addEdit(activityDocument, edit);

		if (edit) {
			addMoreActionsDocument(activityDocument);
		}
	}

}
