package com.vs.android.data;

import com.vs.android.text.ControlTranslate;
import com.oblaza.library.consts.ConstMethods;

/**
 * Describes one field of a document or item type: its id, label, type, display flags, style,
 * service and formatter.
 */
public class FieldDesc
{
	/**
	 * Type names are matched exactly and case-sensitively; a null type makes every isType check
	 * false.
	 */
	private static final String SPINNER = "spinner";
	private static final String ITEMACTION = "itemaction";
	private static final String IMAGE = "image";
	private static final String VALUE = "value";
	private static final String PHONE = "phone";
	
	/** id of field */
	private String id;
	
	/** label of field */
	private String label;
	
	/** type of field */
	private String type;
	
	/** field used in list view */
	private boolean showable;
	
	/** descriptor flag */
	private boolean descriptor;
	
	/** show label flag */
	private boolean showlabel;
	/**
	 * flag for show field label in free formatting
	 */
	private boolean showfieldlabel;
	
	/** editable view flag */
	private boolean editable;
	/**
	 * source for document list
	 */
	private String source;
	
	private String style;
	
	public String getStyle()
	{
		return style;
	}

	public void setStyle(String style)
	{
		this.style = style;
	}



	private String className; 
	
	
	/**
	 * show field at bottom
	 */
	private boolean bottom = false;
	/**
	 * show label in same row
	 */
	private boolean labelInSameRow;
	/**
	 * true if translate is to be processed to label
	 */
	private boolean forceTranslate = false;
	
	public boolean isForceTranslate()
	{
		return forceTranslate;
	}

	public void setForceTranslate(boolean forceTranslate)
	{
		this.forceTranslate = forceTranslate;
	}

	/**
	 * Translates only when forceTranslate is set; otherwise the value is returned unchanged.
	 */
	public String translateLabel(String value) {
		
		if (isForceTranslate()) {
			
			return ControlTranslate.getValueLabel(value);
		} else {
		
			return value;
		}
	}

	private String docType;
	private String service;
	
	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}


	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}


	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}
	
	/**
	 * Always translates, regardless of forceTranslate.
	 */
	public String getLabelTranslated() {
		
		return ControlTranslate.getValueLabel(label);
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}


	/**
	 * @return the descriptor
	 */
	public boolean isDescriptor() {
		return descriptor;
	}


	/**
	 * @return the editable
	 */
	public boolean isEditable() {
		return editable;
	}


	/**
	 * @return the showable
	 */
	public boolean isShowable() {
		return showable;
	}


	/**
	 * @return the showlabel
	 */
	public boolean isShowlabel() {
		return showlabel;
	}


	/**
	 * is field of phone type
	 * @return
	 */
	public boolean isTypePhone() {
		return PHONE.equals(type);
	}


	/**
	 * @return the typeValueFlag
	 */
	public boolean isTypeValue() {
		return VALUE.equals(type);
	}

	
	/**
	 * @return the typeSpinnerFlag
	 */
	public boolean isTypeSpinner() {
		
		if (type == null) {
			return false;
		}
		return type.equals(SPINNER);
	}


	/**
	 * @return the typeItemActionFlag
	 */
	public boolean isTypeItemAction() {
		
		if (type == null) {
			return false;
		}
		return type.equals(ITEMACTION);
	}


	/**
	 * @return the typeImageFlag
	 */
	public boolean isTypeImage() {
		return IMAGE.equals(type);
	}


	/**
	 * @param descriptor the descriptor to set
	 */
	public void setDescriptor(boolean descriptor) {
		this.descriptor = descriptor;
	}


	/**
	 * @param editable the editable to set
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}



	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}


	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}


	/**
	 * @param showable the showable to set
	 */
	public void setShowable(boolean showable) {
		this.showable = showable;
	}


	/**
	 * @param showlabel the showlabel to set
	 */
	public void setShowlabel(boolean showlabel) {
		this.showlabel = showlabel;
	}


	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	
	public void setSource (String source) {
		
		this.source = source;
	}
	
	
	public String getSource () {
		
		return source;
	}


	public void setShowfieldlabel(boolean showfieldlabel)
	{
		this.showfieldlabel = showfieldlabel;
	}

	public boolean isShowfieldlabel()
	{
		
		return showfieldlabel;
	}
	public void setBottom(boolean bottom)
	{
		this.bottom = bottom;
	}

	public boolean isBottom()
	{
		return bottom;
	}


	public void setLabelInSameRow(boolean labelInSameRow)
	{
		this.labelInSameRow = labelInSameRow;
	}


	public boolean isLabelInSameRow()
	{

		return labelInSameRow;
	}

	
	/**
	 * Substring match on "look:button;" including the semicolon, case-sensitive.
	 * "color:red;look:button;" gives true; "look:button" without the trailing semicolon gives
	 * false; a null style gives false.
	 */
	public boolean isButtonLook() {
		String style = getStyle();
		if ( style == null) {
			return false;
		}
		return style.contains("look:button;");
	}
	

	/**
	 * Set class name for this field
	 * @param className
	 */
	public void setClassName(String className)
	{
		this.className = className;
		
	}
	
	/**
	 * Get class name for this field
	 * @return
	 */
	public String getClassName() 
	{
		return className;
	}

	/**
	 * Null and empty service both count as missing, unlike DocumentParams.haveService, which
	 * checks only null.
	 */
	public boolean isServiceExists()
	{

		return !ConstMethods.isEmptyOrNull(getService());
	}

	private boolean plainText;
	
	public boolean isPlainText()
	{
		return plainText;
	}
	public void setPlainText(boolean plainText)
	{
		this.plainText = plainText;
	}

	private String formatter;

	public String getFormatter() {
		return formatter;
	}

	public void setFormatter(String formatter) {
		this.formatter = formatter;
	}

	public boolean haveFormatter()
	{
		return !ConstMethods.isEmptyOrNull(formatter);
	}
	
	/**
	 * True only for the exact lowercase "number"; no formatter gives false.
	 */
	public boolean isFormatterNumber() {
		if (haveFormatter()) {			
			return "number".equals(formatter);
		} else {
			return false;
		}
	}
}
