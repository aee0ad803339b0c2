package com.vs.android.data;

import com.vs.android.layouts.DocumentLayoutHandler;

/**
 * The data of one document together with the layout handler it is shown with; kept across a
 * configuration change as one object.
 */
public class DocumentDataAndLayout {

	private final DocumentData documentData;

	private final DocumentLayoutHandler documentLayoutHandler;

	public DocumentDataAndLayout(DocumentData documentData, DocumentLayoutHandler documentLayoutHandler) {
		this.documentData = documentData;
		this.documentLayoutHandler = documentLayoutHandler;
	}

	public DocumentData getDocumentData() {
		return documentData;
	}

	public DocumentLayoutHandler getDocumentLayoutHandler() {
		return documentLayoutHandler;
	}
}
