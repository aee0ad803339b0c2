/*
 * A layout for editing one document item at a time. init adds the item's fields, any custom view,
 * and a row that holds previous and next buttons around an item counter. Each button moves the
 * selection in the item session bean for docItemType, wrapping around at either end. reloadData
 * then refreshes the fields and the custom view, and the device vibrates. The selection held in
 * that session bean is the state the buttons and reloadData share.
 */
package com.vs.android.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.ItemDesc;
import com.vs.android.documents.CommandDocumentItems;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.IComponent;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.oblaza.android.util.ControlNotify;
import com.oblaza.library.consts.ConstMethods;

public class IncrItemsEdit  extends AbstractIncrItemsLayout {
  
	/**
	 * An extra view that is reloaded along with the fields when it implements IComponent; set
	 * through setCustomAddedView or by handleItemsCustom.
	 */
	private View customAddedView;
	
	public void setCustomAddedView(View view){
		this.customAddedView = view;
	}

	public IncrItemsEdit(Context context, AttributeSet attrs) {
		super(context, attrs);	
	}

	public IncrItemsEdit(Context context) {
		super(context);	
	}

	public void init(final ItemDesc itemDesc, final ItemDesc subItem,
			final OblaZaActivityDocument activityDocument) {
		initSame(activityDocument, itemDesc, null);

		ControlCss.format(activityDocument.getOblaZaActivity(), this, itemDesc.getStyle());

		CommandDocumentItems.addItems(this, activityDocument.getDocumentData().getDocumentTypeDesc(), itemDesc, activityDocument, componentsItems);
		
		textViewItemCount = ControlAndroidComponents.createTextViewItemCount(activityDocument.getOblaZaActivity());
		// Starts blank, and reloadItemCount then fills in the current count.
		textViewItemCount.setText("");
		reloadItemCount(activityDocument);
		
		// Added before the navigation table, so any custom view appears between the fields and the
		// buttons.
		handleItemsCustom(itemDesc, activityDocument);
		
		TableLayout tableLayout = ControlAndroidComponents.createTableLayoutItems(activityDocument.getOblaZaActivity());
		final TableRow tableRow = new TableRow(activityDocument.getOblaZaActivity());
		tableLayout.addView(tableRow);
		
		final Button previous = ControlAndroidComponents.createButtonPrevNext(activityDocument.getOblaZaActivity());
		previous.setText("<<<");
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramAnonView) {
				prevItem(activityDocument);
				reloadData();
				
				ControlNotify.vibrate(activityDocument.getOblaZaActivity());
			}
		});
		
		tableRow.addView(previous);
		
		tableRow.addView(textViewItemCount);
		
		final Button next = ControlAndroidComponents.createButtonPrevNext(activityDocument.getOblaZaActivity());
		next.setText(">>>");
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramAnonView) {
				nextItem(activityDocument);
				reloadData();
				
				ControlNotify.vibrate(activityDocument.getOblaZaActivity());
			}
		});
		tableRow.addView(next);

		addView(tableLayout);
	}

	private void handleItemsCustom(ItemDesc itemDesc, OblaZaActivityDocument activityDocument) {
		final long itemId  = itemDesc.getId();
		final View customView = ControlConfigApps.getCustomView(itemDesc, activityDocument.getOblaZaActivity(), itemId);

		// A configured view is added first; if the factory also names a class, its view replaces
		// this reference, so both are shown but only the second is reloaded later.
		if(customView!=null){									
			customAddedView = customView;
			// Loaded before being added, so it shows data on first display.
			reloadCustomView();
			this.addView(customAddedView);
		}
		
		final String classname = ControlCustomFactory.getInstance().getListItemView(itemId);
		
		if(!ConstMethods.isEmptyOrNull(classname)){
			try {
				// Needs a public (OblaZaActivityDocument, Long item type) constructor, as
				// com.oblaza.vm.ItemCustomView has. Any failure, including a class that is not a
				// View, is only logged, and nothing is added.
				this.customAddedView = (View)Class.forName(classname).getConstructor(OblaZaActivityDocument.class, Long.class).newInstance(activityDocument, itemId);
				reloadCustomView();
				this.addView(customAddedView);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	final public void reloadData() {
		// The parent refreshes the item's fields first; the custom view follows.
		super.reloadData();
		
		if(customAddedView!=null){
			reloadCustomView();
		}
	}

	public void reloadCustomView() {
		if(customAddedView instanceof IComponent){
			((IComponent)customAddedView).reloadData();
		}
	}
	
	private void prevItem(OblaZaActivityDocument activityDocument) {
		final PdaDocumentitemAppSessionBean controlAppSessionBean = activityDocument.getDocumentData().getPdaDocumentitemAppSession(docItemType);
		final int oldCurrentIndex = controlAppSessionBean.getCurrentIndex();
		
		final int selectedIndex = controlAppSessionBean.getSelectedIndex();
		// Steps back one row unless the selection is already on the first row.
		if(selectedIndex>0){
			final int index = selectedIndex-1;
			controlAppSessionBean.selectEntity(index);
		}
		
		final int newCurrentIndex = controlAppSessionBean.getCurrentIndex();
		// If the current index did not move, the selection wraps to the last row; for example,
		// with 3 rows and row 0 selected, row 2 is selected.
		if(newCurrentIndex==oldCurrentIndex){
			controlAppSessionBean.selectEntity(controlAppSessionBean.getRowCount()-1);
		}
	}
	
	private void nextItem(OblaZaActivityDocument activityDocument) {
		final PdaDocumentitemAppSessionBean controlAppSessionBean = activityDocument.getDocumentData().getPdaDocumentitemAppSession(docItemType);
		final int oldCurrentIndex = controlAppSessionBean.getCurrentIndex();
		
		final int selectedIndex = controlAppSessionBean.getSelectedIndex();
		
		// Steps forward unless the selection is on the last row; with 3 rows, only indexes 0 and 1
		// advance.
		if(selectedIndex<controlAppSessionBean.getRowCount()-1){
			final int index = selectedIndex+1;
			controlAppSessionBean.selectEntity(index);
		}
		
		final int newCurrentIndex = controlAppSessionBean.getCurrentIndex();
		// If nothing moved, the selection wraps to the first row; for example, with 3 rows and row
		// 2 selected, row 0 is selected.
		if(newCurrentIndex==oldCurrentIndex){
			controlAppSessionBean.selectEntity(0);
		}
	}
}
