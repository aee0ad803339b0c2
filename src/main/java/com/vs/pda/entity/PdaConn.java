/*
 * Serializable record that holds a connection's own scalar columns (code, name, description,
 * version and the ids id, dgid, digid) plus references to a PdaDocument, a PdaDocumentitem, three
 * generic Entity references and a CbadmUser. Callers can read and write the scalar columns
 * directly or through DatabaseColumnEnum keys, which route to the same fields. The owning document
 * is shared between the typed accessors and the generic Document accessors. Equality and hashing
 * go through ControlEquals.
 */
package com.vs.pda.entity;

import com.vs.cbadm.entity.CbadmUser;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Document;
import com.vs.framework.interfaces.document.DocumentConnection;
import com.vs.framework.interfaces.document.Entity;
import com.oblaza.library.consts.ControlEquals;

import java.io.Serializable;

public class PdaConn 
             implements Serializable,  DocumentConnection {

	/**
	 * Fixed at 1, so changing it makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String code;	
	private String descr;	
    private Long dgid;
	private Long digid;
	private Long id;
	private String name;    
    private String version;
    
  	/**
  	 * Backs both getPdaDocument and the generic getDocument/setDocument pair, so a change through
  	 * either is seen by the other.
  	 */
  	private PdaDocument pdaDocument;
	private Entity cbadmConntype;
  	private PdaDocumentitem pdaDocumentitem;
	private Entity cbadmDocitemtype;
	private Entity cbadmDocumenttype;
	private CbadmUser cbadmUser;	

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
	public Long getDgid() {
		return dgid;
	}

	@Override
	public void setDgid(Long dgid) {
		this.dgid = dgid;
	}
	
	public Long getDigid() {
		return digid;
	}
	public void setDigid(Long digid) {
		this.digid = digid;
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
	
	public PdaDocumentitem getPdaDocumentitem() {
		return pdaDocumentitem;
	}

	public void setPdaDocumentitem(PdaDocumentitem pdaDocumentitem) {
		this.pdaDocumentitem = pdaDocumentitem;
	}

	/**
	 * equals and hashCode both delegate to ControlEquals; change them together so equal objects
	 * keep equal hash codes.
	 */
	@Override
	public boolean equals(Object obj) {
		return (ControlEquals.equalsById(obj, this));
	}
		
	@Override
	public boolean equalsByCode(Object obj) {
		return (ControlEquals.equalsByCode(obj, this));
	}	
		
	@Override
	public int hashCode() {
		return ControlEquals.hashCode(this);
	}

	@Override
	public Document getDocument() {
		return pdaDocument;
	}

	/**
	 * The argument must be a PdaDocument or null; any other Document type throws
	 * ClassCastException and leaves the field unchanged.
	 */
	@Override
	public void setDocument(Document document) {
		pdaDocument = (PdaDocument) document;
		
	}

	/**
	 * Maps CODE, DESCR and NAME column keys to their fields; any other key, including null,
	 * returns null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum dce) {
		if (dce == DatabaseColumnEnum.PDA_PDA_CONN_CODE)
			return getCode();
		else if (dce == DatabaseColumnEnum.PDA_PDA_CONN_DESCR)
			return getDescr();
		else if (dce == DatabaseColumnEnum.PDA_PDA_CONN_NAME)
			return getName();
		return null;
	}
	/**
	 * Accepts the same three keys as getValueString; any other key is silently ignored, so a
	 * mistyped column loses the value without error.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum dce, String value) {
		if (dce == DatabaseColumnEnum.PDA_PDA_CONN_CODE)
			setCode(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_CONN_DESCR)
			setDescr(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_CONN_NAME)
			setName(value);
		
	}
	/**
	 * Only the ID, DGID and DIGID keys are read, e.g. PDA_PDA_CONN_DIGID returns the digid field;
	 * a String column key here returns null rather than converting.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum dce) {
		if (dce == DatabaseColumnEnum.PDA_PDA_CONN_ID)
			return getId();
		else if (dce == DatabaseColumnEnum.PDA_PDA_CONN_DGID)
			return getDgid();
		else if (dce == DatabaseColumnEnum.PDA_PDA_CONN_DIGID)
			return getDigid();
		return null;
	}

	/**
	 * Mirrors getValueLong: setValueLong(PDA_PDA_CONN_DGID, 7L) sets dgid to 7, while an unmatched
	 * key changes nothing.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum dce, Long value) {
		if (dce == DatabaseColumnEnum.PDA_PDA_CONN_ID)
			setId(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_CONN_DGID)
			setDgid(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_CONN_DIGID)
			setDigid(value);
		
	}

	public Entity getCbadmConntype() {
		return cbadmConntype;
	}

	public void setCbadmConntype(Entity imp) {
		cbadmConntype = imp;
		
	}

	public Entity getCbadmDocitemtype() {
		return cbadmDocitemtype;
	}

	public void setCbadmDocitemtype(Entity imp) {
		this.cbadmDocitemtype = imp;
	}

	@Override
	public Document getDocumentG() {
		return null;
	}

	public Entity getCbadmDocumenttype() {
    	return cbadmDocumenttype;
	}

	public void setCbadmDocumenttype(Entity imp) {
		cbadmDocumenttype = imp;
		
	}

	public CbadmUser getCbadmUser() {
    	return cbadmUser;
	}

	public void setCbadmUser(CbadmUser imp) {
		cbadmUser = imp;
		
	}
	
	
}
