/*
 * Adds a document's item sections to the screen. The six-argument addItems walks the document
 * type's item descriptors and skips hidden ones. It adds each remaining one as a read-only
 * IncrItemsView or an editable IncrItemsEdit and records it in the matching list. The
 * five-argument addItems lays out one item descriptor's own fields in a new table, then nests a
 * view-mode section in that table for each child descriptor.
 */
package com.vs.android.documents;

import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.data.FieldDesc;
import com.vs.android.data.ItemDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.view.components.IncrItemsEdit;
import com.vs.android.view.components.IncrItemsView;
import com.vs.android.view.control.ControlAndroidComponents;

import java.util.List;

public class CommandDocumentItems 
{
	/**
	 * Fields go into the new table as item cells without weights. The descriptor field goes into
	 * linearLayoutItems rather than the table. Each child section is registered both in the
	 * activity's view list and in components.
	 */
	public static void addItems(LinearLayout linearLayoutItems, DocumentTypeDesc documentTypeDesc, ItemDesc itemDesc, OblaZaActivityDocument oblaZaActivityDocument, Components components)
	{
		TableLayout tableLayout = ControlAndroidComponents.createTableLayoutItems(oblaZaActivityDocument.getOblaZaActivity());
		linearLayoutItems.addView(tableLayout);
		
		List<FieldDesc> listFieldDesc = itemDesc.getListFieldDesc();
		
		boolean showlabel = itemDesc.isShowlabel();
		
		int fieldIndex = 1;		
		for(FieldDesc fdc : listFieldDesc) 
		{
			CommandDocumentField.addField(oblaZaActivityDocument, documentTypeDesc, fdc, tableLayout, true, false, false, fieldIndex, components, null, false, showlabel);
			fieldIndex = fieldIndex + 1;
		}
		CommandDocumentField.addDescriptorField(oblaZaActivityDocument, documentTypeDesc, linearLayoutItems, false, fieldIndex, components);
				
		List<ItemDesc> listItems = itemDesc.getListItemDesc();
		for(ItemDesc itemDescChild : listItems)
		{
			IncrItemsView incrItemsView = addItemViewMode(tableLayout, itemDescChild, oblaZaActivityDocument, oblaZaActivityDocument.getListItemsView(), itemDesc);
			components.add(incrItemsView);
		}
	}

	/**
	 * A null list or a null layout only skips that step, so the section is still created and
	 * initialized. itemDescParam is handed to init as the parent descriptor.
	 */
	public static IncrItemsView addItemViewMode(LinearLayout linearLayout, ItemDesc itemDesc, OblaZaActivityDocument oblaZaActivityDocument, List<IncrItemsView> listItemsView, ItemDesc itemDescParam) 
	{
		IncrItemsView incrItemsView = ControlAndroidComponents.createIncrItemsView(oblaZaActivityDocument.getOblaZaActivity(), itemDesc);
		incrItemsView.init(itemDesc, itemDescParam, oblaZaActivityDocument);
		
		if(listItemsView != null) {
			listItemsView.add(incrItemsView);
		}
		
		if(linearLayout != null) {
			linearLayout.addView(incrItemsView);
		}
		
		return incrItemsView;
	}

	/**
	 * Unlike view mode, both the list and the layout must be non-null here. init receives no
	 * parent descriptor.
	 */
	public static IncrItemsEdit addItemEditMode(LinearLayout linearLayout, ItemDesc itemDesc, OblaZaActivityDocument oblaZaActivityDocument, List<IncrItemsEdit> listItemsEdit) 
	{
		IncrItemsEdit incrItemsEdit = ControlAndroidComponents.createIncrItemsEdit(oblaZaActivityDocument.getOblaZaActivity());
		incrItemsEdit.init(itemDesc, null, oblaZaActivityDocument);
		
		listItemsEdit.add(incrItemsEdit);
		linearLayout.addView(incrItemsEdit);
		
		return incrItemsEdit;
	}	

	
	public static void addItems(DocumentTypeDesc documentTypeDesc, LinearLayout linearLayoutItems, OblaZaActivityDocument oblaZaActivityDocument, List<IncrItemsView> listItemsView,
			List<IncrItemsEdit> listItemsEdit, DocumentData documentData) 
	{
		List<ItemDesc> listItemDesc = documentTypeDesc.getListItemDesc();
		
		for(ItemDesc itemDesc : listItemDesc) 
		{
			boolean showAllTemp = itemDesc.isShowAll();
			// Hidden item descriptors create no section.
			if(itemDesc.isTypeHidden()) { 
			} else {
				// A section is editable only when it is not showAll, the document is not forced
				// into view mode, and the document is editable. For example, an editable document
				// with showAll set still gets a read-only view.
				if(showAllTemp || documentData.isForceView() || !documentData.isEditable())
				{
					addItemViewMode(linearLayoutItems, itemDesc, oblaZaActivityDocument, listItemsView, null);
				}
				else 
				{
					addItemEditMode(linearLayoutItems, itemDesc, oblaZaActivityDocument, listItemsEdit);
				}
			}
		}
		
	}	
}
