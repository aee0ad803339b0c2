/*
 * Serializable record that ties one PdaDocument to one PdaDocumentstate, with its own code, name,
 * description, version and id. Both ends can be set either through the typed Pda setters or
 * through the generic Document and DocumentState setters, which cast and write the same two
 * fields. Column values are also reachable by DatabaseColumnEnum keys, and equality and hashing
 * are delegated to ControlEquals.
 */
package com.vs.pda.entity;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Document;
import com.vs.framework.interfaces.document.DocumentDocumentState;
import com.vs.framework.interfaces.document.DocumentState;
import com.oblaza.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * The persistent class for the PdaDocumentdocumentstate database table.
 * 
 */

public class PdaDocumentdocumentstate implements Serializable, DocumentDocumentState  {

	/**
	 * Fixed at 1; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	private String code;	
	private String descr;	
	private Long id;	
	private String name;
    private String version;
    
    /**
     * Each of these two fields is the only store for its end of the link, shared by the typed and
     * the generic accessors.
     */
    private PdaDocument pdaDocument;
	private PdaDocumentstate pdaDocumentstate;
	
	/**
	 * hashCode and equals both delegate to ControlEquals and must change together to keep the
	 * equals/hashCode contract.
	 */
	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}
	
	@Override
	public boolean equals(Object obj) {
		return (ControlEquals.equalsById(obj, this));
	}

	@Override
	public boolean equalsByCode(Object obj) {
		return (ControlEquals.equalsByCode(obj, this));
	}	
	
	/**
	 * Returns the same object as getPdaDocumentstate, viewed through the DocumentState interface.
	 */
	@Override
	public DocumentState getDocumentState() {
		return pdaDocumentstate;
	}
	@Override
	public Document getDocument() {
		return pdaDocument;
	}
	@Override
	public void setDocument(Document document) {
		// Throws ClassCastException for a Document that is not a PdaDocument; null is accepted and
		// clears the link.
		pdaDocument = (PdaDocument) document ;	
	}
	@Override
	public void setDocumentState(DocumentState imp) {
		// Same rule as setDocument: anything other than a PdaDocumentstate or null throws
		// ClassCastException.
		pdaDocumentstate = (PdaDocumentstate) imp;	
	}


	@Override
	public String getCode() {
		return this.code;
	}
	@Override
	public void setCode(String code) {
		this.code = code;
	}
	@Override
	public String getDescr() {
		return this.descr;
	}
	@Override
	public void setDescr(String descr) {
		this.descr = descr;
	}
	@Override
	public Long getId() {
		return this.id;
	}
	@Override
	public void setId(Long id) {
		this.id = id;
	}
	@Override
	public String getName() {
		return this.name;
	}
	@Override
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public String getVersion() {
		return this.version;
	}
	@Override
	public void setVersion(String version) {
		this.version = version;
	}
	 

	public PdaDocument getPdaDocument() {
		return this.pdaDocument;
	}

	public void setPdaDocument(PdaDocument pdaDocument) {
		this.pdaDocument = pdaDocument;
	}


	public PdaDocumentstate getPdaDocumentstate() {
		return this.pdaDocumentstate;
	}

	public void setPdaDocumentstate(PdaDocumentstate pdaDocumentstate) {
		this.pdaDocumentstate = pdaDocumentstate;
	}

	/**
	 * Handles CODE, DESCR, NAME and VERSION keys; any other key, or null, returns null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum dce) {
		if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_CODE)
			return getCode();
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DESCR)
			return getDescr();
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_NAME)
			return getName();
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_VERSION)
			return getVersion();
		return null;

	}
	
	/**
	 * Unmatched keys are ignored without error, so the caller cannot tell a write was dropped.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum dce, String value) {
		if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_CODE)
			setCode(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_DESCR)
			setDescr(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_NAME)
			setName(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_VERSION)
			setVersion(value);
		
	}
	/**
	 * Only the ID key is recognised; every other key yields null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum dce) {
		if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_ID)
			return getId();
		return null;
	}
	@Override
	public void setValueLong(DatabaseColumnEnum dce, Long value) {
		if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTDOCUMENTSTATE_ID)
			setId(value);
		
	} 	
}
