package com.vs.framework.interfaces.document;

/**
 * Link of a document to one of its states.
 */
public interface DocumentDocumentState extends Entity {

	Document getDocument();

	void setDocument(Document document);

	DocumentState getDocumentState();

	void setDocumentState(DocumentState documentState);

}
