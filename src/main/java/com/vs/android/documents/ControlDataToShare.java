/*
 * Turns a document's header fields, visible item rows and footer fields into one plain-text block
 * for sharing. toData calls toDataReal, which walks the document type description. Every header
 * field goes through addField, and each qualifying item list goes through handleItems, which calls
 * addField once per field per row. addField picks one of three instance buffers (top, items or
 * bottom), renders the value by field type and puts a label in front through the chain of addLabel
 * overloads. toData then joins the buffers between two copies of the store link; the buffers live
 * as long as the instance and are never cleared, so every call appends to what earlier calls left.
 */
package com.vs.android.documents;

import android.text.Html;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.data.FieldDesc;
import com.vs.android.data.ItemDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstUrl;
import com.vs.android.text.ControlTranslate;
import com.vs.android.view.data.DataPhoneOrMap;
import com.vs.android.view.data.DataTextView;
import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class ControlDataToShare {

	/**
	 * addField chooses the target buffer: header fields not marked bottom go here, bottom header
	 * fields go to bufferFieldsBottom, and every item field goes to bufferItems whatever its
	 * bottom flag.
	 */
	private StringBuffer	bufferFieldsTop		= ControlObjects.createStringBuffer();
	private StringBuffer	bufferItems		    = ControlObjects.createStringBuffer();
	private StringBuffer	bufferFieldsBottom	= ControlObjects.createStringBuffer();

	
	public String toData(OblaZaActivityDocument parent, DocumentData params) {
		String url="";
		/* Komanda poziva toDataReal koja puni bufferFieldsTop,bufferItems i bufferFieldsBottom */
		toDataReal(parent,params);
		
		StringBuffer result = ControlObjects.createStringBuffer();
		
		// Store details link for this app's package, written as both the first and the last line
		// of the shared text.
		url =ConstUrl.MARKET_CORE+"/apps/details?id="+ControlCustomFactory.getInstance().getPackageName();
		
		// Layout is link, header, blank line, items, blank line, footer, blank line, link. Each
		// section already ends with the newlines that addField and handleItems wrote.
		result.append(url);
		result.append("\n");
		result.append(bufferFieldsTop);
		result.append("\n");
		result.append("\n");
		result.append(bufferItems);
		result.append("\n");
		result.append("\n");
		result.append(bufferFieldsBottom);
	    result.append("\n");
	    result.append("\n");
	    result.append(url);
		result.append("\n");
	    
	    return result.toString();
	}
	
	
	/**
	 * Fills the three buffers as a side effect. The returned string is always empty, and toData
	 * ignores it.
	 */
	public String toDataReal(OblaZaActivityDocument parent, DocumentData params) {
		boolean isShowAll = false;
		
		DocumentTypeDesc desc = params.getDocumentTypeDesc();
		
		int i = 1;
		for (FieldDesc field : desc.getListFieldDesc()) {
			// Header fields pass isItem false, so the document-level showfieldlabel flag decides
			// labels, and idDocumentitem 0 is passed on to getData.
			addField(parent, params, desc, field,false,false,false,i,false,false,0);
			i++;
		}
				
		for (ItemDesc item : desc.getListItemDesc()) {
			isShowAll = item.isShowAll();
			// An item list is rendered only when it is not hidden and it is marked show-all, or
			// the document is force-viewed, or the document is not editable. Example: an editable,
			// not forced document with showAll false skips the list.
			if (item.isTypeHidden())continue;
			if(!(isShowAll || params.isForceView() || !params.isEditable())) continue;			 
			handleItems(parent, params, desc, item);
		}
		
       return "";
	}

	private void handleItems(OblaZaActivityDocument parent, DocumentData params, DocumentTypeDesc desc, ItemDesc item) {
		
		// The session for this item id supplies the rows. selectEntity(i) is called before that
		// row's fields are added.
		PdaDocumentitemAppSessionBean session = params.getPdaDocumentitemAppSession(item.getId());
		
		int listSize = session.getListEntity().size();
		
		for(int i=0;i<listSize;i++){
			session.selectEntity(i);			
			List<FieldDesc> fields = item.getListFieldDesc();
			
			int j=1;
			boolean isFieldPerRow = item.isFieldperrow();
			boolean isShowFieldLabel = item.isShowlabel();
			
			for (FieldDesc field : fields) {
				addField(parent, params, desc, field,true,false,true,j,isFieldPerRow,isShowFieldLabel, item.getId());
				j++;

				// Inside a row, fields are separated by a newline when the item is field-per-row
				// and by a space otherwise, and each row then ends with a newline. Example:
				// unlabelled fields 'a' and 'b', not per row, give "a b \n".
				if(isFieldPerRow){
					bufferItems.append("\n");
				}else{
					bufferItems.append(" ");
				}
			}
			bufferItems.append("\n");
		}
	}
	
	/**
	 * Renders one field into its buffer. Non-showable fields return after the buffer is chosen and
	 * write nothing. Image fields also write nothing. Values come from parent.getData with the
	 * item id, which is 0 for header fields. Header fields end with a newline, while item fields
	 * leave their separators to handleItems.
	 */
	public void addField(OblaZaActivityDocument parent, DocumentData documentData
			,DocumentTypeDesc documentTypeDesc,FieldDesc fieldDesc,
			boolean isItem,boolean onlyData,boolean isItemField,int col
			,boolean isFieldPerRow,boolean isShowFieldLabel,long idDocumentitem)
	{
		StringBuffer buffer = null;
			
		boolean isShowable = fieldDesc.isShowable();
		boolean isShowFieldlabel = isItem ? isShowFieldLabel : documentTypeDesc.isShowfieldlabel();
		
		buffer = bufferFieldsTop;
		if(fieldDesc.isBottom()){
			buffer = bufferFieldsBottom;
		}
		
		if(isItem){
			buffer = bufferItems;
		}
		
		if(!isShowable){
			return;
		}
		
		boolean labelInSameRow = fieldDesc.isLabelInSameRow();
		if(!isItem){
			labelInSameRow = fieldDesc.isLabelInSameRow();
		}
		String data="";
		
		if(fieldDesc.isTypeItemAction()){	
			// Item-action fields are appended exactly as getData returns them.
			data = parent.getData(fieldDesc,isItem,idDocumentitem);
			addLabel(fieldDesc,buffer,isItem,isItemField,isShowFieldlabel,labelInSameRow,data);
			add(buffer,data);
			addNewLineIfNoItem(isItem,buffer);
		}
		else if(fieldDesc.isTypeSpinner()){	
			
			// For spinners, the stored value is compared with each option's col1 and the matching
			// option's col2 is written. Setting isEmpty after the first match stops any later
			// duplicate from being written. Empty data or no matching option writes nothing, not
			// even the label or the newline.
			data = parent.getData(fieldDesc,isItem,idDocumentitem);
			boolean isEmpty = ConstMethods.isEmptyOrNull(data);
			
			List<PdaDocumentitem> listSpinner = parent.getListSpinner(fieldDesc);
			for (PdaDocumentitem item : listSpinner) {
				
				String col2 = item.getCol2();
				
				if(!isEmpty){	
					if(data.equals(item.getCol1())){
						addLabel(fieldDesc,buffer,isItem,isItemField,isShowFieldlabel,labelInSameRow,data);
						add(buffer,col2);
						addNewLineIfNoItem(isItem,buffer);
						isEmpty = true;
					}
				}
	
			}					
		}
		else if(fieldDesc.isTypePhone()){	
			data = parent.getData(fieldDesc,isItem,idDocumentitem);
			// Phone or map data is parsed, and its share text is used both for the empty-label
			// check and as the written value.
			DataPhoneOrMap dataPhoneOrMap = new DataPhoneOrMap();
			dataPhoneOrMap.parse(data);
			
			String text = dataPhoneOrMap.getDataToShare();
			
			
			addLabel(fieldDesc,buffer,isItem,isItemField,isShowFieldlabel,labelInSameRow,text);
			add(buffer,text);
			addNewLineIfNoItem(isItem,buffer);
		}
		else if(fieldDesc.isTypeImage()){					
		}
		else{
			// The label check uses the raw data. The visible text is converted from HTML to plain
			// text. If the value is a link that is not a service, the link follows in parentheses:
			// text 'Home' with link L gives "Home (L)".
			data = parent.getData(fieldDesc,isItem,idDocumentitem);
			addLabel(fieldDesc,buffer,isItem,isItemField,isShowFieldlabel,labelInSameRow,data);
			DataTextView dataTextView = new DataTextView();
			dataTextView.parse(data);
			
			buffer.append(toTextPlain(dataTextView.getText()));
			
			if(dataTextView.isLink() && !dataTextView.isService()){
				buffer.append(" ");	
				buffer.append("(");	
				buffer.append(dataTextView.getLink());	
				buffer.append(")");	
			}

			addNewLineIfNoItem(isItem,buffer);
		}
			
	}

	/**
	 * Null text, or text on which Html.fromHtml throws, yields an empty string instead of an
	 * exception.
	 */
	private String toTextPlain(String text) {
		if(text == null)return "";
		try {
			return Html.fromHtml(text).toString();
		} catch (Exception e) {
			return "";
		}
	}
	private void addNewLineIfNoItem(boolean isItem,StringBuffer buffer) {
		if(!isItem){			
			buffer.append("\n");		
		}		
	}

	private void add(StringBuffer bufferToAdd, String text) {
		bufferToAdd.append(text);					
	}

	/**
	 * No label is written when the value is null or empty, so an empty field leaves no label
	 * behind.
	 */
	private void addLabel(FieldDesc fieldDesc,StringBuffer buffer,boolean isItem,boolean isItemField,boolean isShowFieldLabel,boolean labelInSameRow,String data) {
		boolean isEmpty = ConstMethods.isEmptyOrNull(data);
		if(!isEmpty){
		    addLabel(fieldDesc,isItem,isItemField,isShowFieldLabel,buffer,labelInSameRow);	
		}					
	}

	/**
	 * For item rows only item fields get labels. handleItems always passes isItemField true, and
	 * header fields always qualify.
	 */
	private void addLabel(FieldDesc fieldDesc,boolean isItem,boolean isItemField,boolean isShowFieldLabel,StringBuffer buffer,boolean labelInSameRow) {
		if(!isItem || (isItem && isItemField)){
			addLabel(buffer,fieldDesc,isShowFieldLabel,labelInSameRow);
		}
	}

	private void addLabel(StringBuffer buffer,FieldDesc fieldDesc,
			boolean isShowFieldLabel,boolean labelInSameRow) {

		// A label needs both the given flag (the document's, or the item's for an item field) and
		// the field's own flag. It starts on a new line and ends with ": ", then a space or a
		// newline.
		if(isShowFieldLabel && fieldDesc.isShowlabel()){
			String label = fieldDesc.getLabelTranslated();		
			
			if(label != null){
			
				String labelsTranlated = ControlTranslate.getValueLabel(label);

				buffer.append("\n");
				buffer.append(labelsTranlated);	
				buffer.append(": ");
				
				if(labelInSameRow){
			        buffer.append(" ");
				}else{			        
				    buffer.append("\n");
				}
			}
		}		
	}
}
