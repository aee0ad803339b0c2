package com.vs.android.interfaces;

import com.vs.android.core.ActivityOblaZaCommonCore;
import com.vs.android.data.CommonDocumentAndListData;
import com.vs.android.data.DocumentParams;
import com.vs.android.db.CommandDbDocument;
import com.vs.android.layouts.DocumentLayoutHandler;

/**
 * A document screen (single document or document list) as CommonDocumentAndListData drives it:
 * it creates the data, initialises the views and tells whether it shows a list.
 */
public interface OblaZaActivityDocumentData extends ActivityOblaZaCommonCore {

	CommonDocumentAndListData getCommonDocumentAndListData();

	/**
	 * priorData is what the previous instance retained (null on a fresh start).
	 */
	void createData(CommandDbDocument commandDbDocument, Object priorData, DocumentLayoutHandler documentLayoutHandler, DocumentParams params);

	void init(DocumentParams params, DocumentLayoutHandler documentLayoutHandler);

	boolean isDocumentList();
}
