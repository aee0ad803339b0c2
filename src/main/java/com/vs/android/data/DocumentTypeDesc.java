package com.vs.android.data;

import com.vs.android.text.ControlTranslate;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

/**
 * Describes one document type: its fields, items, actions, display flags and styles. Lists start
 * empty, not null, until a setter replaces them.
 */
public class DocumentTypeDesc
{
	/** document type */
	private long id;
	/** label for document type */
	private String label;
	/** list of fields in document type */
	private List<FieldDesc> listFieldDesc = ControlObjects.createListGeneric();
	/** list of items */
	private List<ItemDesc> listItemDesc = ControlObjects.createListGeneric();
	/** list of actions */
	private List<ActionDesc> listActionDesc = ControlObjects.createListGeneric();
	/** editable view flag */
	private boolean editable;
	/** blocked view flag */
	private boolean blockview;
	/** nocancel flag */
	private boolean nocancel;
	/** nosave flag */
	private boolean nosave;
	/** favorites by type */
	private boolean favoritebytype;
	
	/** hide toolbar */
	private boolean hideToolbar;
	
	/** shareable by type or individual document */
	private boolean share;
	/** show descriptor */
	private boolean showlabel;
	/**
	 * show fields label
	 */
	private boolean showfieldlabel;
	
	/** document can be created from document list */
	private boolean create;
	/** class for create from */
	private String createclass;
	
	/**
	 * Template for table
	 */
	private String template;
	
	/**
	 * Style strings stay null until set.
	 */
	private String documentDataStyle;
	private String documentItemsDataStyle;
	private String documentItemsGroup1Style;
	private String documentItemsGroup2Style;
	private String documentDataBottomStyle;
	
	/**
	 * Copied into the list data by ControlDocumentsList, together with createclass, to allow
	 * creating a document from the list.
	 */
	public boolean isCreate() {
		return create;
	}

	public void setCreate(boolean create) {
		this.create = create;
	}

	public String getCreateclass() {
		return createclass;
	}

	public void setCreateclass(String createClass) {
		this.createclass = createClass;
	}

	public String getTemplate()
	{
		return template;
	}
	
	public void setTemplate(String template)
	{
		this.template = template;
	}
	
	/**
	 * @return the showfieldlabel
	 */
	public boolean isShowfieldlabel() 
	{
		return showfieldlabel;
	}

	/**
	 * @param showfieldlabel the showfieldlabel to set
	 */
	public void setShowfieldlabel(boolean showfieldlabel) 
	{
		this.showfieldlabel = showfieldlabel;
	}

	/**
	 * Leaves id at 0, label null and all flags false; the lists start empty.
	 */
	public DocumentTypeDesc() {	
	}
	
	/**
	 * Unboxes dtid, so a null argument throws NullPointerException.
	 */
	public DocumentTypeDesc(Long dtid) {	
		this.id = dtid;
	}
	
	public void addFieldDesc(FieldDesc fieldDesc) {
		listFieldDesc.add(fieldDesc);
	}

	public void addItemDesc(ItemDesc itemDesc) {
		listItemDesc.add(itemDesc);
	}
	
	/**
	 * Actions can only be appended; this list has no setter. ControlDocumentsList takes its
	 * actions from ControlActions rather than from this list.
	 */
	public void addActionDesc(ActionDesc actionDesc) {
		listActionDesc.add(actionDesc);
	}


	/**
	 * @return the dtid
	 */
	public long getId() {
		return id;
	}


	/**
	 * @return the translated label
	 */
	public String getLabelTranslated() {
		
		// Translates on every call; a null label is handed to the translator as null.
		return ControlTranslate.getValueLabel(label);
	}
	
	public String getLabel() {
		
		return label;
	}
	/**
	 * @return the listFieldDesc
	 */
	public List<FieldDesc> getListFieldDesc() {
		// Returns the live list, so changes made through it alter this description.
		return listFieldDesc;
	}




	/**
	 * @return the listItemDesc
	 */
	public List<ItemDesc> getListItemDesc() {
		return listItemDesc;
	}




	/**
	 * @return the listActionDesc
	 */
	public List<ActionDesc> getListActionDesc() {
		return listActionDesc;
	}




	/**
	 * @return the blockview
	 */
	public boolean isBlockview() {
		return blockview;
	}




	/**
	 * @return the editable
	 */
	public boolean isEditable() {
		return editable;
	}




	/**
	 * @return the nocancel
	 */
	public boolean isNocancel() {
		return nocancel;
	}




	/**
	 * @return the nosave
	 */
	public boolean isNosave() {
		return nosave;
	}

	
	/**
	 * 
	 * @return showlabel flag
	 */
	public boolean isShowlabel() {
		return showlabel;
	}


	/**
	 * @param blockview the blockview to set
	 */
	public void setBlockview(boolean blockview) {
		this.blockview = blockview;
	}




	/**
	 * @param editable the editable to set
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}




	/**
	 * @param dtid the dtid to set
	 */
	public void setId(long dtid) {
		this.id = dtid;
	}




	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}




	/**
	 * @param listFieldDesc the listFieldDesc to set
	 */
	public void setListFieldDesc(List<FieldDesc> listFieldDesc) {
		// Replaces the list; passing null makes later addFieldDesc calls throw
		// NullPointerException.
		this.listFieldDesc = listFieldDesc;
	}




	/**
	 * @param listItemDesc the listItemDesc to set
	 */
	public void setListItemDesc(List<ItemDesc> listItemDesc) {
		// Same rule as setListFieldDesc: null makes addItemDesc throw.
		this.listItemDesc = listItemDesc;
	}




	/**
	 * @param nocancel the nocancel to set
	 */
	public void setNocancel(boolean nocancel) {
		this.nocancel = nocancel;
	}




	/**
	 * @param nosave the nosave to set
	 */
	public void setNosave(boolean nosave) {
		this.nosave = nosave;
	}


	/**
	 * @param showlabel the showlabel to set
	 */
	public void setShowlabel(boolean showlabel) {
		this.showlabel = showlabel;
	}


	/**
	 * @return the favoritebytype
	 */
	public boolean isFavoritebytype() {
		return favoritebytype;
	}


	/**
	 * @param favoritebytype the favoritebytype to set
	 */
	public void setFavoritebytype(boolean favoritebytype) {
		this.favoritebytype = favoritebytype;
	}


	/**
	 * @return the share
	 */
	public boolean isShare() {
		return share;
	}


	/**
	 * @param share the share to set
	 */
	public void setShare(boolean share) {
		this.share = share;
	}

	public void setHideToolbar(boolean hideToolbar) {
		this.hideToolbar = hideToolbar;
	}

	
	public boolean isHideToolbar() {
		return hideToolbar;
	}

	public void setDocumentDataStyle(String documentDataStyle) {
		this.documentDataStyle = documentDataStyle;
	}
	
	public String getDocumentItemsDataStyle() {
		return documentItemsDataStyle;
	}
	
	public void setDocumentItemsDataStyle(String documentItemsDataStyle) {
		this.documentItemsDataStyle = documentItemsDataStyle;
	}

	public String getDocumentItemsGroup1Style() {
		return documentItemsGroup1Style;
	}
	
	public void setDocumentItemsGroup1Style(String documentItemsGroup1Style) {
		this.documentItemsGroup1Style = documentItemsGroup1Style;
	}

	public String getDocumentItemsGroup2Style() {
		return documentItemsGroup2Style;
	}
	
	public void setDocumentItemsGroup2Style(String documentItemsGroup2Style) {
		this.documentItemsGroup2Style = documentItemsGroup2Style;
	}
	
	public String getDocumentDataBottomStyle() {
		return documentDataBottomStyle;
	}
	
	public void setDocumentDataBottomStyle(String documentDataBottomStyle) {
		this.documentDataBottomStyle = documentDataBottomStyle;
	}


	public String getDocumentDataStyle() {
		return documentDataStyle;
	}

	
}
