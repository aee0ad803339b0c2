/*
 * Builds a column reader over either a document item or a whole document, then packs the service
 * call into a bundle and starts ActivityDocument through the given activity part. Both public
 * overloads funnel into one private method, so the only difference between them is where the
 * column values come from; the bundle building and the screen start are shared.
 */
package com.vs.android.actions;

import android.app.Activity;
import android.os.Bundle;

import com.vs.android.ActivityDocument;
import com.vs.android.interfaces.OblaZaActivityDocumentPart;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.server.actions.document.ControlActionServiceBundle;
import com.vs.server.actions.document.UtilGetCol;
import com.vs.server.actions.util.ControlDocumentCols;
import com.vs.server.actions.util.ControlItem;

import java.util.Map;

/**
 * Opens the document that a service returns: the service, its document type and the parameters
 * taken from the columns of an item or a document (senddata) go to ActivityDocument in a bundle.
 */
public class ControlCommonServiceAction {

	public static void executeAction(final PdaDocumentitem documentitem, OblaZaActivityDocumentPart oblaZaActivityDocumentPart,
			String service, Long docType, String sendData, Map<String, String> parametrsAndQuestions) {
		// Anonymous adapter, so the shared path reads item columns without knowing it is working
		// on an item.
		UtilGetCol getCol = new UtilGetCol() {
			@Override
			public String getValue(Integer col) {
				return ControlItem.getCol(documentitem, col);
			}
		};
		executeAction(getCol, oblaZaActivityDocumentPart, service, docType, sendData, parametrsAndQuestions);
	}

	public static void executeAction(final PdaDocument document, OblaZaActivityDocumentPart oblaZaActivityDocumentPart,
			String service, Long docType, String sendData, Map<String, String> parametrsAndQuestions) {
		// Same adapter shape as the item overload, reading document-level columns instead.
		UtilGetCol getCol = new UtilGetCol() {
			@Override
			public String getValue(Integer col) {
				return ControlDocumentCols.getCol(document, col);
			}
		};
		executeAction(getCol, oblaZaActivityDocumentPart, service, docType, sendData, parametrsAndQuestions);
	}

	/**
	 * A missing document type is sent as 0.
	 */
	private static void executeAction(UtilGetCol getCol, OblaZaActivityDocumentPart oblaZaActivityDocumentPart,
			String service, Long docType, String sendData, Map<String, String> parametrsAndQuestions) {
		// This one activity is used both to build the bundle and to start the next screen, so both
		// happen in the part's own activity.
		Activity activity = oblaZaActivityDocumentPart.getOblaZaActivity();
		// Unboxing a null Long would throw a NullPointerException, hence the explicit check before
		// widening to long.
		long serviceId = docType == null ? 0 : docType;
		Bundle bundle = ControlActionServiceBundle.createBundle(getCol, service, serviceId, sendData, parametrsAndQuestions,
				false, activity);
		oblaZaActivityDocumentPart.start(activity, ActivityDocument.class, bundle);
	}
}
