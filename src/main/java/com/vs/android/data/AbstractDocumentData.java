/*
 * Holds the per-screen state of one document: the identifiers copied from DocumentParams at
 * construction, the session beans for the document and its items, the server actions and the
 * document type description. Everything except the init data and the item map can be replaced
 * later through setters. The item map is created once, keyed by an item object id, and its entries
 * are added, replaced or cleared in place.
 */
package com.vs.android.data;

import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.action.IServerAction;
import com.vs.pda.appbeans.PdaDocumentAppSessionBean;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.vs.pda.entity.PdaDocument;

import java.util.List;
import java.util.Map;

public abstract class AbstractDocumentData {
	private Long dtid;
	private String colname;
	private String colvalue;
	private boolean forceView;
	/**
	 * Final and set only from params.getInitdata(), so the init data cannot change after
	 * construction.
	 */
	private final String inititdata;
	private PdaDocumentAppSessionBean pdaDocumentAppSession;
	/**
	 * Final, so the map instance lives as long as this object while its entries change through the
	 * put and clear methods below.
	 */
	private final Map<Long, PdaDocumentitemAppSessionBean> mapPdaDocumentitemAppSession;
	private List<IServerAction<PdaDocument>> listActions;
	private boolean create;
	private String createclass;

	private DocumentTypeDesc documentTypeDesc;

	/**
	 * Copies five values from params; the session beans, actions, create flags and type
	 * description stay null or false until their setters run.
	 */
	public AbstractDocumentData(DocumentParams params) {
		super();
		this.dtid = params.getDtid();
		this.colname = params.getColname();
		this.colvalue = params.getColvalue();
		this.forceView = params.getForceView();
		this.inititdata = params.getInitdata();
		// PdaDocumentitemAppSessionBean
		this.mapPdaDocumentitemAppSession = ControlObjects.createMapGeneric();
	}

	/**
	 * Flips the flag, so two calls restore the original value.
	 */
	public void changeForceView() {
		forceView = !forceView;
	}

	public Long getDtid() {
		return dtid;
	}

	public void setDtid(Long dtid) {
		this.dtid = dtid;
	}

	public String getColname() {
		return colname;
	}

	public void setColname(String colname) {
		this.colname = colname;
	}

	public String getColvalue() {
		return colvalue;
	}

	public void setColvalue(String colvalue) {
		this.colvalue = colvalue;
	}

	public boolean isForceView() {
		return forceView;
	}

	public void setForceView(boolean forceView) {
		this.forceView = forceView;
	}

	public PdaDocumentAppSessionBean getPdaDocumentAppSession() {
		return pdaDocumentAppSession;
	}

	public void setPdaDocumentAppSession(
			PdaDocumentAppSessionBean pdaDocumentAppSession) {
		this.pdaDocumentAppSession = pdaDocumentAppSession;
	}

	/**
	 * Returns null when no bean was stored for dinObjId, or after clearPdaDocumentitemAppSession
	 * has run.
	 */
	public PdaDocumentitemAppSessionBean getPdaDocumentitemAppSession(Long dinObjId) {
		return mapPdaDocumentitemAppSession.get(dinObjId);
	}

	/**
	 * The primitive id is boxed to Long, matching the getter's key type; putting the same id again
	 * replaces the previous bean.
	 */
	public void setPdaDocumentitemAppSession(long dinObjId, PdaDocumentitemAppSessionBean pdaDocumentitemAppSession) {
		mapPdaDocumentitemAppSession.put(dinObjId, pdaDocumentitemAppSession);
	}

	public void clearPdaDocumentitemAppSession() {
		mapPdaDocumentitemAppSession.clear();
	}

	public void setListActions(List<IServerAction<PdaDocument>> listActions) {
		this.listActions = listActions;
	}

	public List<IServerAction<PdaDocument>> getListActions() {
		return listActions;
	}

	public boolean isCreate() {
		return create;
	}

	public void setCreate(boolean create) {
		this.create = create;
	}

	public String getCreateclass() {
		return createclass;
	}

	public void setCreateclass(String createclass) {
		this.createclass = createclass;
	}

	public DocumentTypeDesc getDocumentTypeDesc() {
		return documentTypeDesc;
	}

	public void setDocumentTypeDesc(DocumentTypeDesc documentTypeDesc) {
		this.documentTypeDesc = documentTypeDesc;
	}

	public String getInititdata() {
		return inititdata;
	}

}
