package com.vs.android.interfaces;

import com.vs.android.core.ActivityExecuteActionCore;
import com.vs.android.data.DocumentData;

/**
 * A screen that shows (part of) a document: the dashboard and the document screen. Service
 * actions reach the document data and start other screens through it.
 */
public interface OblaZaActivityDocumentPart extends ActivityExecuteActionCore {

	DocumentData getDocumentData();
}
