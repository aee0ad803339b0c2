/*
 * Contract for one state record of a document: its datof text, the action, state and user behind
 * it, and its links to documents, which are kept as DocumentDocumentState rows.
 */
package com.vs.framework.interfaces.document;

import com.vs.cbadm.entity.CbadmState;
import com.vs.cbadm.entity.CbadmUser;

import java.util.List;

/**
 * State of a document (when, by whom, which state and action).
 */
public interface DocumentState extends Entity {

	String getDatof();

	void setDatof(String datof);

	Entity getCbadmAction();

	void setCbadmAction(Entity cbadmAction);

	CbadmState getCbadmState();

	void setCbadmState(CbadmState cbadmState);

	CbadmUser getCbadmUser();

	void setCbadmUser(CbadmUser cbadmUser);

	/**
	 * Both lists use wildcard types, so callers can read through them but cannot add; links are
	 * changed only through the add and remove methods.
	 */
	List<? extends Document> getListDocument();

	List<? extends DocumentDocumentState> getListDocumentDocumentState();

	void addDocumentDocumentState(DocumentDocumentState documentDocumentState);

	void removeDocumentDocumentState(DocumentDocumentState documentDocumentState);

}
