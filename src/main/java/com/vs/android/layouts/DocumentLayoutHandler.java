package com.vs.android.layouts;

/**
 * The layout a document screen uses, and the handler (or null) called after it is filled.
 */
public class DocumentLayoutHandler {

	private final int layout;
	private final DocumentHandler documentHandler;

	public DocumentLayoutHandler(int layout, DocumentHandler documentHandler) {
		this.layout = layout;
		this.documentHandler = documentHandler;
	}

	public int getLayout() {
		return layout;
	}

	public DocumentHandler getDocumentHandler() {
		return documentHandler;
	}
}
