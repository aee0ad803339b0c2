/*
 * Holds the state of a single document screen: the document itself, an editable flag, the server
 * response, a list of document types, spinner descriptions and a free-form property map. The ten
 * string parameters are copied from DocumentParams when the object is built. getParamsForId joins
 * those parameters into one key string.
 */
package com.vs.android.data;

import com.vs.pda.entity.PdaDocument;
import com.vs.server.common.util.ResponseMessage;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class DocumentData extends AbstractDocumentData
{	
	/**
	 * False until setEditable is called.
	 */
	private boolean editable;
	
	private PdaDocument pdaDocument;	
	/**
	 * addProperty replaces any earlier value under the same name; getProperty returns null for a
	 * name that was never added.
	 */
	private final Map<String, Object> mapAdditionalProperties = ControlObjects.createMapGeneric();

	private ResponseMessage responseMessage;

	private List<DocumentType> listDocumentType;

	/** map for spinner data */
	private Map<String, String> mapSpinnerDescr = ControlObjects.createMapGeneric();
		
	/**
	 * Fixed at construction; only the getters and getParamsForId read them.
	 */
	final String param1;	 
	final String param2;
	final String param3;
	final String param4;
	final String param5;
	final String param6;
	final String param7;
	final String param8;
	final String param9;
	final String param10;
	
	public DocumentData(DocumentParams documentParams) {
	
		super(documentParams);
		
		this.param1 = documentParams.getParam1();
		this.param2 = documentParams.getParam2();
		this.param3 = documentParams.getParam3();
		this.param4 = documentParams.getParam4();
		this.param5 = documentParams.getParam5();
		this.param6 = documentParams.getParam6();
		this.param7 = documentParams.getParam7();
		this.param8 = documentParams.getParam8();
		this.param9 = documentParams.getParam9();
		this.param10 = documentParams.getParam10();	
	}
	
	public void addProperty (String name, Object value) {
		mapAdditionalProperties.put(name, value);
	}
	
	public Object getProperty(String name) {
		return mapAdditionalProperties.get(name);
	}
	

	/**
	 * Each parameter adds a "===" marker, followed by its value if it has one, so the positions
	 * stay apart: param1 "A", param3 "B" and the rest empty give "===A======B" followed by seven
	 * more "===" markers.
	 */
	public String getParamsForId() {
		
		return toId(getParam1()) + toId(getParam2()) + toId(getParam3()) + toId(getParam4()) + toId(getParam5()) + toId(getParam6()) 
				+ toId(getParam7()) + toId(getParam8()) + toId(getParam9()) + toId(getParam10());
	}
	
	private String toId(String param) {
		
		// Null and empty strings give the same marker, so the key cannot tell them apart.
		if (ConstMethods.isEmptyOrNull(param)) {
			return "===";
		} else {
			return "===" + param;	
		}		
	}

	public String getParam1() {
		return param1;
	}

	public String getParam2() {
		return param2;
	}

	public String getParam3() {
		return param3;
	}

	public String getParam4() {
		return param4;
	}

	public String getParam5() {
		return param5;
	}

	public String getParam6() {
		return param6;
	}

	public String getParam7() {
		return param7;
	}

	public String getParam8() {
		return param8;
	}

	public String getParam9() {
		return param9;
	}

	public String getParam10() {
		return param10;
	}

	/**
	 * @return the editable
	 */
	public boolean isEditable() {
		return editable;
	}


	/**
	 * @return the pdaDocument
	 */
	public PdaDocument getPdaDocument() {
		return pdaDocument;
	}



	/**
	 * @param editable the editable to set
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}



	/**
	 * @param pdaDocument the pdaDocument to set
	 */
	public void setPdaDocument(PdaDocument pdaDocument) {
		this.pdaDocument = pdaDocument;
	}

	/**
	 * Returns the field itself and there is no setter, so callers fill this map directly.
	 */
	public Map<String, String> getMapSpinnerDescr() {
		return mapSpinnerDescr;
	}

	public void setResponseMessage(ResponseMessage responseMessage) {
		this.responseMessage = responseMessage;
	}
	
	public ResponseMessage getResponseMessage() {
		return responseMessage;
	}

	public void setListDocumentType(List<DocumentType> listDocumentType) {
		this.listDocumentType = listDocumentType;		
	}
	
	public List<DocumentType> getListDocumentType() {
		return listDocumentType;
	}

	

}
