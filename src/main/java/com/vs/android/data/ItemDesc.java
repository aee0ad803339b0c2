package com.vs.android.data;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;

/**
 * Describes an item type within a document type; items nest through listItemDesc, so a description
 * forms a tree.
 */
public class ItemDesc {

	private static final String HIDDEN = "hidden"; 
	
	/** id of item type */
	private long id;
	/** label for item type */
	private String label;
	/** list of fields in item type */
	private List<FieldDesc> listFieldDesc = ControlObjects.createListGeneric();
	/** list of subitems in item type */
	private List<ItemDesc> listItemDesc = ControlObjects.createListGeneric();
	/** showall flag */
	private boolean showAll;
	/** show label flag */
	private boolean showlabel;
	/** type of item */
	private String type;
	/** style */
	private String style;
	/** senddata */
	private String senddata;
	/** use field per row */
	private boolean fieldperrow;

	/** service for item */
	private String service;
	/** service document type */
	private String serviceDocType;

	/** template for table */
	private String template;
	
	public String getTemplate()
	{
		return template;
	}
	public void setTemplate(String template)
	{
		this.template = template;
	}
	public boolean isFieldperrow()
	{
		return fieldperrow;
	}
	public void setFieldperrow(boolean fieldperrow)
	{
		this.fieldperrow = fieldperrow;
	} 
	/**
	 * Leaves id at 0, flags false and strings null; both lists start empty.
	 */
	public ItemDesc() {
	}
	

	public String getStyle() {
		return style;
	}
	

	public void setStyle(String style) {
		this.style = style;
	}
	public String getSenddata() {
		return senddata;
	}		
	public void setSenddata(String senddata) {
		this.senddata = senddata;
	}
	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
	public String getServiceDocType() {
		return serviceDocType;
	}
	public void setServiceDocType(String serviceDocType) {
		this.serviceDocType = serviceDocType;
	}
	
	public void addFieldDesc(FieldDesc fieldDesc) {
		listFieldDesc.add(fieldDesc);
	}
	
	public void addItemDesc(ItemDesc itemDesc) {
		listItemDesc.add(itemDesc);
	}

	public long getId() {
		return id;
	}
	
	public String getLabel() {
		return label;
	}
	
	public List<FieldDesc> getListFieldDesc() {
		return listFieldDesc;
	}
	
	public boolean isShowAll() {
		return showAll;
	}
	
	public boolean isShowlabel() {
		return showlabel;
	}
	

	public void setId(long id) {
		this.id = id;
	}
		
	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * Replaces the list; passing null makes later addFieldDesc calls throw NullPointerException.
	 */
	public void setListFieldDesc(List<FieldDesc> fieldDescs) {
		this.listFieldDesc = fieldDescs;
	}
	
	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}

	public void setShowlabel(boolean showlabel) {
		this.showlabel = showlabel;
	}

	/**
	 * Same rule for nested items: null makes addItemDesc throw.
	 */
	public void setListItemDesc(List<ItemDesc> listItemDesc) {
		this.listItemDesc = listItemDesc;
	}


	/**
	 * Returns the live list of nested items, so changes made through it alter this item.
	 */
	public List<ItemDesc> getListItemDesc() {
		return listItemDesc;
	}


	public String getType() {
		return type;
	}


	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * True only for exactly "hidden"; a null type gives false.
	 */
	public boolean isTypeHidden() {
		
		if (type == null) {
			return false;
		}
		
		return HIDDEN.equals(type);
	}


	/**
	 * flag for show field label in free formatting
	 */
	private boolean showfieldlabel = false;
	/**
	 * @param showfieldlabel the showfieldlabel to set
	 */
	public void setShowfieldlabel(boolean showfieldlabel) {
		this.showfieldlabel = showfieldlabel;
	}


	/**
	 * @return the showfieldlabel
	 */
	public boolean isShowfieldlabel() {
		return showfieldlabel;
	}

	/**
	 * show field at bottom
	 */
	private boolean bottom = false;
	
	/**
	 * @param bottom the bottom to set
	 */
	public void setBottom(boolean bottom) {
		this.bottom = bottom;
	}


	/**
	 * @return the bottom
	 */
	public boolean isBottom() {
		return bottom;
	}

}
