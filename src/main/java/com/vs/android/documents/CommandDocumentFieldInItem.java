/*
 * Builds the cells of one item row. When the item is field-per-row, the fields are wrapped in a
 * group inside the row. When an item layout template exists, fields are placed into its COL1 to
 * COL20 slots. Each field is handed to CommandDocumentField.addField, and the descriptor field is
 * appended last. Every view inside the template forwards its clicks to its parent, so a tap
 * anywhere in the row reaches the row's own click handler.
 */
package com.vs.android.documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.data.FieldDesc;
import com.vs.android.data.ItemDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlAndroidComponents;

import java.util.List;

public class CommandDocumentFieldInItem
{
	/**
	 * vgColComponentParent is final because the click listener below refers to it.
	 */
	public static void addItemFields(OblaZaActivityDocument oblaZaActivityDocument, DocumentTypeDesc documentTypeDesc, final ViewGroup vgColComponentParent, ItemDesc itemDesc, Components components) 
	{
		ViewGroup vgColComponent = vgColComponentParent;
		List<FieldDesc> listFieldDesc = itemDesc.getListFieldDesc();
		
		boolean fieldPerRowItem = itemDesc.isFieldperrow();
		// The per-row group takes the row's space with width 0 and the standard item weight. Its
		// clicks are forwarded to the row, and it becomes the target for all fields.
		if(fieldPerRowItem) {
			LinearLayout tbrTr = ControlAndroidComponents.createFieldItemGroup(oblaZaActivityDocument.getOblaZaActivity());
			tbrTr.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						// Exceptions from the row's click handling are printed and not rethrown,
						// so one failing click does not propagate out of the listener.
						vgColComponentParent.performClick();
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			});
			vgColComponentParent.addView(tbrTr, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, CommandDocumentFieldComponent.ITEM_FIELD_WEIGHT));
			vgColComponent = tbrTr;
		}
		
		View viewLayoutFields = null;
		Integer layoutField = ControlLayoutTemplates.findLayotItemTemplate(itemDesc);
		if(layoutField != null) {
			viewLayoutFields = LayoutInflater.from(oblaZaActivityDocument.getOblaZaActivity()).inflate(layoutField.intValue(), null);
			if(viewLayoutFields != null) {
				vgColComponent.addView(viewLayoutFields);
				
				// Listeners are installed after the template is attached, so the template root
				// forwards clicks to the container it was just added to.
				handleOnClick(viewLayoutFields);
			}
		}
		
		boolean showlabel = itemDesc.isShowlabel();
		
		int fieldIndex = 1;		
		if(viewLayoutFields == null)
		{
			for(FieldDesc fdc : listFieldDesc) 
			{
				// Each field is passed as an item field with the weight flag set and no bottom
				// container. The item's showlabel value is passed as showLabelItem.
				CommandDocumentField.addField(oblaZaActivityDocument, documentTypeDesc, fdc, vgColComponent, true, false, true, fieldIndex, components, null, fieldPerRowItem, showlabel);
				fieldIndex = fieldIndex + 1;
			}
			CommandDocumentField.addDescriptorField(oblaZaActivityDocument, documentTypeDesc, vgColComponent, true, fieldIndex, components);
		}
		else
		{
			// Fields without a matching slot are skipped here and are not placed elsewhere, and
			// fieldIndex counts only the placed fields. For example, ids COL1, X, COL2 get indices
			// 1 and 2, and the descriptor gets 3.
			for(FieldDesc fdc : listFieldDesc) 
			{
				ViewGroup vgColComponentItem = findViewParent(viewLayoutFields, fdc);
				
				if(vgColComponentItem != null) {				
					CommandDocumentField.addField(oblaZaActivityDocument, documentTypeDesc, fdc, vgColComponentItem, true, false, true, fieldIndex, components, null, fieldPerRowItem, showlabel);
					fieldIndex = fieldIndex + 1;
				}
			}
			// The descriptor field goes into the item container, not into a template slot.
			CommandDocumentField.addDescriptorField(oblaZaActivityDocument, documentTypeDesc, vgColComponent, true, fieldIndex, components);
		}
	} 	
	
	
	/**
	 * Walks the tree depth-first, handling children before their parent. Each view gets a listener
	 * that calls performClick on its direct parent, so a click climbs one level at a time up to
	 * the template's container. Setting a listener also makes each view clickable, and it replaces
	 * any listener the template already had.
	 */
	private static void handleOnClick(final View viewTemp) 
	{
		if(viewTemp == null) {
			return;
		}
		
		if(viewTemp instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup)viewTemp;
			int count = vg.getChildCount();
			if(count > 0) {
				for(int index=0; index < count; index++) {
					View v = vg.getChildAt(index);
					handleOnClick(v);
				}
			}
		}
		
		viewTemp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					ViewParent vgParent = viewTemp.getParent();
					if(vgParent instanceof View) {
						((View)vgParent).performClick();
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		});		
	}

	/**
	 * Maps the ids "COL1" through "COL20" to the item template's slots. Any other id, or a missing
	 * slot, gives null, and the caller then skips that field.
	 */
	private static ViewGroup findViewParent(View viewLayoutFields, FieldDesc fdc) 
	{
		ViewGroup vgParent = null;
		
		String id = fdc.getId();
		
		if("COL1".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem1);
		} else if("COL2".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem2);
		} else if("COL3".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem3);
		} else if("COL4".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem4);
		} else if("COL5".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem5);
		} else if("COL6".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem6);
		} else if("COL7".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem7);
		} else if("COL8".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem8);
		} else if("COL9".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem9);
		} else if("COL10".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem10);
		} else if("COL11".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem11);
		} else if("COL12".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem12);
		} else if("COL13".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem13);
		} else if("COL14".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem14);
		} else if("COL15".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem15);
		} else if("COL16".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem16);
		} else if("COL17".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem17);
		} else if("COL18".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem18);
		} else if("COL19".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem19);
		} else if("COL20".equals(id)) {
			vgParent = (ViewGroup) viewLayoutFields.findViewById(R.id.LinearLayoutComponentDocumentItem20);
		}
		
		return vgParent;			
	}

}
