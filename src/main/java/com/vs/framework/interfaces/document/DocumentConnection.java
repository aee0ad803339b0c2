package com.vs.framework.interfaces.document;

/**
 * Connection of a document (and its item) to another document.
 */
public interface DocumentConnection extends Entity {

	Long getDgid();

	void setDgid(Long dgid);

	Document getDocument();

	void setDocument(Document document);

	Document getDocumentG();

}
