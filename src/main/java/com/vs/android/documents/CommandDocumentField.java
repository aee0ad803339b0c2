/*
 * Builds the Android views for a document's header fields and for single fields inside item rows.
 * addFields may inflate a layout template chosen from the document type. Each field then goes into
 * the template slot matched by its id, or into the plain field container when no slot matches.
 * addField wraps a showable field in a label group when needed, adds an optional label, and hands
 * off to CommandDocumentFieldComponent for an edit or a view widget. addDescriptorField appends
 * one extra descriptor field when the custom factory reports a connected value for the document's
 * type id.
 */
package com.vs.android.documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.custom.ControlCustomFactoryComplex;
import com.vs.android.data.CommonDocumentData;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.util.ControlComponents;
import com.vs.android.util.ControlConfigApps;
import com.oblaza.android.util.ControlIsDebugSpecific;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.server.functions.ControlFunctions;

import java.util.List;
import com.vs.android.custom.ControlCustomComplex;

public class CommandDocumentField
{
	public static final float ITEM_FIELD_CHANGE_WEIGHT = 200f;
	
	/**
	 * Places one field into vgColComponent. A bottom field is redirected to vgBottom first, and a
	 * null target after that step adds nothing. Non-showable fields produce no views, not even a
	 * label. Otherwise it adds an optional label, then an edit or a view component chosen by
	 * editability and the force-view flag.
	 */
	public static void addField(OblaZaActivityDocument oblaZaActivityDocument, DocumentTypeDesc documentTypeDesc, FieldDesc fieldDesc, ViewGroup vgColComponent, boolean inItem, boolean inItemList,  boolean inItemWeight, 
		int fieldIndex, Components components, ViewGroup vgBottom, boolean fieldPerRowItem, boolean showLabelItem) 
	{
		// When this configuration flag is false, fields inside item rows get no label at all.
		boolean isShowLabelIfItems = ControlConfigApps.isShowLabelIfItems();
		
		CommonDocumentData commonDocumentData = oblaZaActivityDocument.getCommonDocumentData();
		// A document forced into view mode shows even editable fields with read-only view
		// components.
		boolean forceView = commonDocumentData.getDocumentDataAndLayout().getDocumentData().isForceView();
		ControlComponents controlComponents = commonDocumentData.getControlComponents();
		
		boolean showable = fieldDesc.isShowable();
		boolean showfieldlabel = documentTypeDesc.isShowfieldlabel();
		
		// A bottom field moves only when a bottom container is supplied. Template columns pass
		// themselves as vgBottom, so their bottom fields stay in their slot.
		if(fieldDesc.isBottom() && vgBottom != null) {
			vgColComponent = vgBottom;
		}
		
		if(vgColComponent == null) {
			return;
		}
		
		if(showable)
		{
			// Outside items, every field gets its own group, and that group becomes the target.
			// This keeps the label and its component together in either a row or a column
			// arrangement.
			if(!inItem)
			{
				LinearLayout vg;
				if(fieldDesc.isLabelInSameRow()) {
					vg = ControlAndroidComponents.createFieldLabelGroupRow(oblaZaActivityDocument.getOblaZaActivity());
				} else {
					vg = ControlAndroidComponents.createFieldLabelGroup(oblaZaActivityDocument.getOblaZaActivity());
				}
				
				// Making the container visible when it gets a child means a container that starts
				// hidden is shown once it holds a field.
				vgColComponent.setVisibility(View.VISIBLE);
				vgColComponent.addView(vg);
				
				formatFieldGroup(vg);
				
				vgColComponent = vg;
			}
			else
			{
				// Inside items, a wrapping group is created only for same-row labels. Otherwise
				// the label and the component go straight into the item's container.
				if(fieldDesc.isLabelInSameRow()) {
					ViewGroup vg = ControlAndroidComponents.createFieldLabelGroupRow(oblaZaActivityDocument.getOblaZaActivity());
					
					vgColComponent.setVisibility(View.VISIBLE);
					vgColComponent.addView(vg);
					
					vgColComponent = vg;
				}
			}
			
			// Both branches add the label the same way and differ only in the kind of component
			// created.
			if(fieldDesc.isEditable() && !forceView)
			{
				// Labels are always attempted outside items, and inside items only when the
				// configuration flag allows it. addLabel returns the same container, so the target
				// does not change.
				if(!inItem || isShowLabelIfItems) {
					vgColComponent = addLabel(oblaZaActivityDocument, fieldDesc, vgColComponent, showfieldlabel, inItem);
				}
				// The last argument is the weight flag. Because it is false, edit components are
				// never added with TableRow weights, unlike view components.
				CommandDocumentFieldComponent.addUiComponentEdit(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components, fieldPerRowItem, controlComponents, vgColComponent, false);
			}
			else 						
			{
				if(!inItem || isShowLabelIfItems) {
					vgColComponent = addLabel(oblaZaActivityDocument, fieldDesc, vgColComponent, showfieldlabel, inItem);
				}
				
				CommandDocumentFieldComponent.addUiComponentView(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components, fieldPerRowItem, controlComponents, vgColComponent);
			}
		}		
	} 
	
		
	private static void formatFieldGroup(LinearLayout ll)
	{
		ControlIsDebugSpecific.formatFieldGroup(ll);
	}
	
	/**
	 * Adds a label TextView only when the document type and the field both allow labels and the
	 * translated label is non-null. It always returns vgColComponent unchanged. The bold argument
	 * receives inItem, so item labels are formatted differently.
	 */
	private static ViewGroup addLabel(OblaZaActivityDocument oblaZaActivityDocument, FieldDesc fieldDesc, ViewGroup vgColComponent,
			boolean showFieldLabel, boolean bold) 
	{
		if(showFieldLabel && fieldDesc.isShowlabel())
		{
			String fieldlabel   = fieldDesc.getLabelTranslated();
			
			if(fieldlabel != null)
			{
				TextView tv = ControlAndroidComponents.createTextViewFieldLabel(oblaZaActivityDocument.getOblaZaActivity());
				// For example, a label "Name" becomes "Name:  " with the colon option set, or
				// "Name  " without it. The two trailing spaces separate it from the value.
				if(ControlConfigApps.isShowColonAfterLabel()) {
					tv.setText(fieldlabel+":  ");
				} else {
					tv.setText(fieldlabel+"  ");
				}
				
				String style = fieldDesc.getStyle();
				ControlCss.formatLabel(oblaZaActivityDocument.getOblaZaActivity(), tv, style);
				
				// This extra formatting is applied after the style-based CSS formatting.
				ControlIsDebugSpecific.formatLabel(tv, bold);
								
				vgColComponent.setVisibility(View.VISIBLE);
				vgColComponent.addView(tv);
			}
		}
		
		return vgColComponent;
	} 

	/**
	 * Adds a synthetic descriptor field only when the custom factory reports a connected value for
	 * this document's type id. The field is always treated as an item-list field with no bottom
	 * container. The inItem argument is passed on in the inItemWeight position.
	 */
	public static void addDescriptorField(OblaZaActivityDocument oblaZaActivityDocument, DocumentTypeDesc documentTypeDesc, ViewGroup vgTable,  boolean inItem, 
			int fieldIndex, Components components) 
	{
		ControlCustomComplex controlCustomFactoryComplex = ControlCustomFactoryComplex.getInstance();
		if(controlCustomFactoryComplex.haveConnectedValue(oblaZaActivityDocument.getDocumentData().getDtid())) {
			FieldDesc fdc = ControlFunctions.createItemDescriptorField();
			
			addField(oblaZaActivityDocument, documentTypeDesc, fdc, vgTable, true, true, inItem, fieldIndex, components, null, false, false);			
		}
	}


	/**
	 * Uses the layout template for the document type when one exists. Fields whose id matches a
	 * template slot are added there, and any other field is added to linearLayoutFields.
	 * fieldIndex starts at 1 and counts every field in list order, whether or not it is placed in
	 * a slot.
	 */
	public static void addFields(OblaZaActivityDocument oblaZaActivityDocument, DocumentTypeDesc documentTypeDesc, LinearLayout linearLayoutFields, 
			Components components, LinearLayout linearLayoutBottomFields) 
	{
		boolean inItem = false;
		View viewLayoutFields = null;
		Integer layoutField = ControlLayoutTemplates.findLayotFieldsTemplate(documentTypeDesc);
		
		if(layoutField != null)
		{
			// Because the root is null, the template's root layout attributes are not resolved
			// against a parent. The view is then appended to the end of linearLayoutFields.
			viewLayoutFields = LayoutInflater.from(oblaZaActivityDocument.getOblaZaActivity()).inflate(layoutField.intValue(), null);
			
			if(viewLayoutFields != null)
			{
				linearLayoutFields.addView(viewLayoutFields);
			}
		}
		

		int fieldIndex = 1;		
		List<FieldDesc> listFieldDesc = documentTypeDesc.getListFieldDesc();
		// Without a template, every field goes into linearLayoutFields, and bottom fields are
		// redirected to linearLayoutBottomFields.
		if(viewLayoutFields == null)
		{
			for(FieldDesc fdc : listFieldDesc) 
			{
				addField(oblaZaActivityDocument, documentTypeDesc, fdc, linearLayoutFields, inItem, false, false, fieldIndex, components, linearLayoutBottomFields, false, false);
				fieldIndex = fieldIndex + 1;
			}
		}
		else
		{
			for(FieldDesc fdc : listFieldDesc) 
			{
				ViewGroup vgColComponent = findViewParent(viewLayoutFields, fdc);
				
				// A field with no matching slot falls back to the plain container, so it is still
				// shown.
				if(vgColComponent == null)
				{
					addField(oblaZaActivityDocument, documentTypeDesc, fdc, linearLayoutFields, inItem, false, false, fieldIndex, components, linearLayoutBottomFields, false, false);
				}
				else
				{
					// The slot is passed as both the target and the bottom container, so a bottom
					// field cannot leave its slot.
					addField(oblaZaActivityDocument, documentTypeDesc, fdc, vgColComponent, inItem, false, false, fieldIndex, components, vgColComponent, false, false);
				}
				
				fieldIndex = fieldIndex + 1;
			}
		}
		
		if(linearLayoutFields != null) {
			linearLayoutFields.invalidate();
		}
	}
	

	/**
	 * Maps the ids "COL1" through "COL20" to the matching template slot. The comparison is
	 * case-sensitive. Any other id, or a slot absent from the inflated template, gives null.
	 */
	private static ViewGroup findViewParent(View viewLayoutFields, FieldDesc fdc) 
	{
		ViewGroup vgParent = null;
		
		String id = fdc.getId();
		
		if("COL1".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField1);
		} else if("COL2".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField2);
		} else if("COL3".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField3);
		} else if("COL4".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField4);
		} else if("COL5".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField5);
		} else if("COL6".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField6);
		} else if("COL7".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField7);
		} else if("COL8".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField8);
		} else if("COL9".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField9);
		} else if("COL10".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField10);
		} else if("COL11".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField11);
		} else if("COL12".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField12);
		} else if("COL13".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField13);
		} else if("COL14".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField14);
		} else if("COL15".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField15);
		} else if("COL16".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField16);
		} else if("COL17".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField17);
		} else if("COL18".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField18);
		} else if("COL19".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField19);
		} else if("COL20".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentField20);
		}
		
		return vgParent;			
	}

}
