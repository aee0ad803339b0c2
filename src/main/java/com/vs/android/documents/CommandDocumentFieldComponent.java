/*
 * Creates the widget for a single field and attaches it to its container. addUiComponentView and
 * addUiComponentEdit each pick one widget type from the field descriptor's type flags, checked in
 * a fixed priority order. They get the widget from ControlComponents, load its data and pass it to
 * addView. addView first lets the app configuration place the widget, and otherwise chooses plain
 * placement or weighted TableRow placement. Image widgets also center their container and are
 * formatted after they are attached.
 */
package com.vs.android.documents;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.vs.android.custom.ControlCustom;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.util.ControlComponents;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.components.IncrEditText;
import com.vs.android.view.components.IncrImage;
import com.vs.android.view.components.IncrItemAction;
import com.vs.android.view.components.IncrPhoneButton;
import com.vs.android.view.components.IncrSpinner;
import com.vs.android.view.components.IncrTextButton;
import com.vs.android.view.components.IncrTextButtonLink;
import com.vs.android.view.components.IncrTextView;
import com.vs.android.view.components.IncrValueComponent;
import com.vs.android.view.control.ControlCss;

public class CommandDocumentFieldComponent
{
	/**
	 * Used as both the width and the weight of item cells whose style gives no weight. Every such
	 * cell therefore gets the same weight.
	 */
	public static final int ITEM_FIELD_WIDTH = 1000;
	public static final float ITEM_FIELD_WEIGHT = (float)ITEM_FIELD_WIDTH;
		
	/**
	 * Picks the view widget by checking, in order: item action, spinner, phone, image, an existing
	 * service (text button), button look (link), and finally plain text. View widgets are always
	 * added with the weight flag set. reloadData runs before attaching for the first four types
	 * and after attaching for the rest.
	 */
	static void addUiComponentView(OblaZaActivityDocument oblaZaActivityDocument, FieldDesc fieldDesc, boolean inItem, boolean inItemList, boolean inItemWeight, 
			int fieldIndex, Components components, boolean fieldPerRowItem, ControlComponents controlComponents, ViewGroup vgColComponent) {
		if (fieldDesc.isTypeItemAction()) 
		{	 
			IncrItemAction incrItemAction = controlComponents.createIncrIncrItemAction(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components);
			incrItemAction.reloadData();
			addView(vgColComponent, incrItemAction, true, inItem, fieldPerRowItem, fieldDesc);
		} 
		else if(fieldDesc.isTypeSpinner()) 
		{
			IncrSpinner incrSpinner = controlComponents.createIncrSpinner(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components);
			incrSpinner.reloadData();
			addView(vgColComponent, incrSpinner, true, inItem, fieldPerRowItem, fieldDesc);
		}
		else if(fieldDesc.isTypePhone()) 
		{
			IncrPhoneButton phoneButton = controlComponents.createIncrPhoneButton(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components);
			phoneButton.reloadData();
			addView(vgColComponent, phoneButton, true, inItem, fieldPerRowItem, fieldDesc);
		}	
		else if(fieldDesc.isTypeImage()) 
		{
			IncrImage incrImage = controlComponents.createIncrImage(oblaZaActivityDocument, fieldDesc, inItem, components);
			incrImage.reloadData();
			
			// The container is centered before the image is added. This has no effect unless the
			// container is a LinearLayout.
			centerViewGroup(vgColComponent);
			addView(vgColComponent, incrImage, true, inItem, fieldPerRowItem, fieldDesc);
			// Formatting runs only after the image has been attached to its container.
			incrImage.format();			
		}
		else if(fieldDesc.isServiceExists()) 
		{
			IncrTextButton incrTextButton = controlComponents.createIncrTextButton(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components);
			addView(vgColComponent, incrTextButton, true, inItem, fieldPerRowItem, fieldDesc);
			incrTextButton.reloadData();
		} 
		else if(fieldDesc.isButtonLook()) 
		{
			IncrTextButtonLink incrTextButtonLink = controlComponents.createIncrTextButtonLink(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components);
			addView(vgColComponent, incrTextButtonLink, true, inItem, fieldPerRowItem, fieldDesc);
			incrTextButtonLink.reloadData();
		} 
		else 
		{
			IncrTextView incrTextView = controlComponents.createIncrTextView(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components);
			addView(vgColComponent, incrTextView, true, inItem, fieldPerRowItem, fieldDesc);
			incrTextView.reloadData();
		}
	}
	
	/**
	 * Picks the edit widget by checking, in order: spinner, value component, image, phone, and
	 * finally a plain edit text. The weight flag comes from the caller, and addField always passes
	 * false.
	 */
	static void addUiComponentEdit(OblaZaActivityDocument oblaZaActivityDocument, FieldDesc fieldDesc, boolean inItem, boolean inItemList, boolean inItemWeight, 
			int fieldIndex, Components components, boolean fieldPerRowItem, ControlComponents controlComponents, ViewGroup vgColComponent, boolean weight) {
		if (fieldDesc.isTypeSpinner()) 
		{
			IncrSpinner incrSpinner = controlComponents.createIncrSpinner(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components);
			incrSpinner.reloadData();
			
			addView(vgColComponent, incrSpinner, weight, inItem, fieldPerRowItem, fieldDesc);
		} 
		else if (fieldDesc.isTypeValue()) 
		{
			IncrValueComponent incrValueComponent = controlComponents.createIncrValueComponent(oblaZaActivityDocument, fieldDesc, inItem, components);
			incrValueComponent.reloadData();
		
			addView(vgColComponent, incrValueComponent, weight, inItem, fieldPerRowItem, fieldDesc);
		} 
		else if (fieldDesc.isTypeImage()) 
		{
			IncrImage incrImage = controlComponents.createIncrImage(oblaZaActivityDocument, fieldDesc, inItem, components);
			incrImage.reloadData();
		
			centerViewGroup(vgColComponent);
			addView(vgColComponent, incrImage, weight, inItem, fieldPerRowItem, fieldDesc);
			
			incrImage.format();
		} 
		else if (fieldDesc.isTypePhone()) 
		{
			IncrPhoneButton phoneButton = controlComponents.createIncrPhoneButton(oblaZaActivityDocument, fieldDesc, inItem, inItemList, inItemWeight, fieldIndex, components);
			phoneButton.reloadData();
			addView(vgColComponent, phoneButton, weight, inItem, fieldPerRowItem, fieldDesc);
		}
		else 
		{
			IncrEditText incrEditText = controlComponents.createIncrEditText(oblaZaActivityDocument, fieldDesc, inItem, components);
			incrEditText.reloadData();
			
			addView(vgColComponent, incrEditText, weight, inItem, fieldPerRowItem, fieldDesc);
		}
	}

	/**
	 * Only LinearLayout containers are centered. TableLayout and TableRow also qualify, because
	 * they extend LinearLayout.
	 */
	private static void centerViewGroup(ViewGroup vg) 
	{
		if(vg instanceof LinearLayout)
		{
			((LinearLayout)vg).setGravity(Gravity.CENTER_HORIZONTAL);
		}
	}

	/**
	 * Placement order: if the configuration hook adds the view itself, nothing else happens. An
	 * ERP factory always uses a plain add. Otherwise a per-row item uses a plain add, a weighted
	 * item cell gets TableRow layout params, and anything else uses a plain add.
	 */
	private static void addView(ViewGroup vg, View view, boolean weight, boolean isItem, boolean fieldPerRowItem, FieldDesc fieldDesc) 
	{
		if(ControlConfigApps.addCustomView(vg, view, weight, isItem, fieldPerRowItem, fieldDesc)) {
			return;
		}
		
		ControlCustom controlCustomFactory = ControlCustomFactory.getInstance();
		if(controlCustomFactory.isErp()) 
		{	
			vg.setVisibility(View.VISIBLE);
			vg.addView(view);
		} 
		else
		{
			// In per-row items the container is the item's own group, so the widgets simply stack
			// in it without weights.
			if(fieldPerRowItem) {
				vg.addView(view);
			} else if(isItem && weight) {
				String style = fieldDesc.getStyle();
				// The weight comes from the field's style. A null result selects the fixed default
				// size below.
				Integer w = ControlCss.getWeight(style);
				
				if(w != null) {
					// With width 0 the weight alone sets the share. For example, style weights 1
					// and 3 split a row 25% and 75%.
					TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, w.intValue());
					vg.setVisibility(View.VISIBLE);
					vg.addView(view, layoutParams);
				} else {
					// With no style weight, each cell requests a width of 1000 with a weight of
					// 1000.
					TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(CommandDocumentFieldComponent.ITEM_FIELD_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT, CommandDocumentFieldComponent.ITEM_FIELD_WEIGHT);
					vg.setVisibility(View.VISIBLE);
					vg.addView(view, layoutParams);
				}
			} else {
					vg.setVisibility(View.VISIBLE);
					vg.addView(view);
			}
		}
	}
	

}
