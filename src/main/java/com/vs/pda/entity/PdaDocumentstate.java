/*
 * Serializable record of one state a PDA document has passed through, with code, name,
 * description, version, a datof string, lat/lon strings and references to an action Entity, a
 * CbadmState and a CbadmUser. It also keeps two lists: the PdaDocuments that point at it and the
 * PdaDocumentdocumentstate link records. The add methods create a list on first use and set the
 * added object's back-reference to this state. Scalar columns can be read and written through
 * DatabaseColumnEnum keys, and equality and hashing are delegated to ControlEquals.
 */
package com.vs.pda.entity;

import com.vs.cbadm.entity.CbadmState;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.Document;
import com.vs.framework.interfaces.document.DocumentDocumentState;
import com.vs.framework.interfaces.document.DocumentState;
import com.vs.framework.interfaces.document.Entity;
import com.oblaza.library.consts.ControlEquals;
import com.oblaza.library.consts.ControlObjects;

import java.io.Serializable;
import java.util.List;

/**
 * The persistent class for the PdaDocumentstate database table.
 * 
 */

public class PdaDocumentstate implements Serializable, DocumentState {

	private static final long serialVersionUID = 1L;

	private String code;	
	/**
	 * Stored as a string, so any date format or validation is up to the callers.
	 */
	private String datof;	
	private String descr;	
	private Long id;	
	private String name;
    private String version;
    
    /**
     * Coordinates are kept as strings; no numeric parsing or range check happens here.
     */
    private String lat;
    private String lon;
    
    private Entity cbadmAction;
    private CbadmState cbadmState;
    private CbadmUser cbadmUser;    
    /**
     * Both lists stay null until set or until the first add call, so readers must handle null.
     */
    private List<PdaDocument> pdaDocumentList;
    private List<PdaDocumentdocumentstate> pdaDocumentdocumentstateList;

    
	/**
	 * hashCode and equals both delegate to ControlEquals; keep them consistent when changing
	 * either.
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
	
	// ----------------------------------------------
	// Interface	
	//
	@Override
	public List<? extends Document> getListDocument() {
		// Returns the live list field, not a copy, and returns null if nothing was ever added or
		// set.
		return pdaDocumentList;
	}
	@Override
	public void addDocumentDocumentState(DocumentDocumentState ddds) {}

	@Override
	public void removeDocumentDocumentState(DocumentDocumentState ddds) {}

	@Override
	public List<? extends DocumentDocumentState> getListDocumentDocumentState() {
		// Same list as getPdaDocumentdocumentstateList, exposed through the interface type; it may
		// be null.
		return pdaDocumentdocumentstateList;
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
	public String getDatof() {
		return this.datof;
	}
	@Override
	public void setDatof(String datof) {
		this.datof = datof;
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
	
	public String getLat() {
		return this.lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	
	public String getLon() {
		return this.lon;
	}
	public void setLon(String lon) {
		this.lon = lon;
	}	
	

	@Override
	public Entity getCbadmAction() {
		return this.cbadmAction;
	}

	@Override
	public void setCbadmAction(Entity cbadmAction) {
		this.cbadmAction = cbadmAction;
	}	
	
	@Override
	public CbadmState getCbadmState() {
		return this.cbadmState;
	}

	@Override
	public void setCbadmState(CbadmState cbadmState) {
		this.cbadmState = cbadmState;
	}

	@Override
	public CbadmUser getCbadmUser() {
		return this.cbadmUser;
	}

	@Override
	public void setCbadmUser(CbadmUser cbadmUser) {
		this.cbadmUser = cbadmUser;
	}	

	
	public List<PdaDocument> getPdaDocumentList() {
		return this.pdaDocumentList;
	}

	/**
	 * Replaces the list reference as given; back-references of the documents in it are not
	 * touched.
	 */
	public void setPdaDocumentList(List<PdaDocument> pdaDocumentList) {
		this.pdaDocumentList = pdaDocumentList;
	}

	/**
	 * Creates the list with ControlObjects.createListGeneric on first use, appends, then points
	 * the document back at this state so both sides agree. The argument must be non-null because
	 * its setter is called. Adding the same document twice puts it in the list twice.
	 */
	public PdaDocument addPdaDocument(PdaDocument pdaDocument) {
		if (this.pdaDocumentList == null)
			this.pdaDocumentList = ControlObjects.createListGeneric();
		this.pdaDocumentList.add(pdaDocument);
		pdaDocument.setPdaDocumentstate(this);
		return pdaDocument;
	}

	/**
	 * A null list makes this a no-op; otherwise one matching element is removed. The argument is
	 * returned either way.
	 */
	public PdaDocument removePdaDocument(PdaDocument pdaDocument) {
		if (this.pdaDocumentList != null)
			this.pdaDocumentList.remove(pdaDocument);
		return pdaDocument;
	}

	public List<PdaDocumentdocumentstate> getPdaDocumentdocumentstateList() {
		return this.pdaDocumentdocumentstateList;
	}

	public void setPdaDocumentdocumentstateList(List<PdaDocumentdocumentstate> pdaDocumentdocumentstateList) {
		this.pdaDocumentdocumentstateList = pdaDocumentdocumentstateList;
	}

	/**
	 * Works like addPdaDocument: lazy list creation, append, then the back-reference is set
	 * through setPdaDocumentstate. A null argument fails at that call.
	 */
	public PdaDocumentdocumentstate addPdaDocumentdocumentstate(PdaDocumentdocumentstate pdaDocumentdocumentstate) {
		
		if (this.pdaDocumentdocumentstateList == null)
			this.pdaDocumentdocumentstateList = ControlObjects.createListGeneric();
		this.pdaDocumentdocumentstateList.add(pdaDocumentdocumentstate);
		pdaDocumentdocumentstate.setPdaDocumentstate(this);
		return pdaDocumentdocumentstate;
	}
	
	/**
	 * Does nothing when the list was never created; always returns the argument.
	 */
	public PdaDocumentdocumentstate removePdaDocumentdocumentstate(PdaDocumentdocumentstate pdaDocumentdocumentstate) {
		if (this.pdaDocumentdocumentstateList != null)
			this.pdaDocumentdocumentstateList.remove(pdaDocumentdocumentstate);
		return pdaDocumentdocumentstate;
	}	
	
	
	/**
	 * Seven String keys are routed here, e.g. PDA_PDA_DOCUMENTSTATE_LAT returns the lat string;
	 * any unlisted key returns null.
	 */
	@Override
	public String getValueString(DatabaseColumnEnum dce) {
		if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_CODE)
			return getCode();
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DESCR)
			return getDescr();
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_NAME)
			return getName();
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_VERSION)
			return getVersion();
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF)
			return getDatof();
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LAT)
			return getLat();
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LON)
			return getLon();
		
		return null;

	}
	
	/**
	 * Covers the same seven keys as getValueString; any other key is ignored.
	 */
	@Override
	public void setValueString(DatabaseColumnEnum dce, String value) {
		if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_CODE)
			setCode(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DESCR)
			setDescr(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_NAME)
			setName(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_VERSION)
			setVersion(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF)
			setDatof(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LAT)
			setLat(value);
		else if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LON)
			setLon(value);
	}
	/**
	 * Only the ID key is read; other keys, including null, return null.
	 */
	@Override
	public Long getValueLong(DatabaseColumnEnum dce) {
		if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID)
			return getId();
		return null;
	}
	/**
	 * Only the ID key writes; setValueLong(PDA_PDA_DOCUMENTSTATE_ID, 3L) sets id to 3, and any
	 * other key leaves the object unchanged.
	 */
	@Override
	public void setValueLong(DatabaseColumnEnum dce, Long value) {
		if (dce == DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID)
			setId(value);
		
	}	
}
