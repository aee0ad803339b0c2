/*
 * Lists every item of the document's docItemType as a table row. init clears the view, adds a
 * vertical LinearLayout (optionally inside a horizontal scroller), and picks a table that is
 * either newly created or taken from the activity layout. For each item it then selects that item
 * in the session bean and builds a row with its fields. The row style and click behavior depend on
 * the ERP flag, on whether the item has a service, and on the fieldperrow flag; editable documents
 * without a sub-item also get an edit button on each row. Tapping a row or an edit button selects
 * that item, reloads, vibrates, and asks the activity to change view.
 */
package com.vs.android.view.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.data.ItemDesc;
import com.vs.android.documents.CommandDocumentFieldInItem;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.view.control.ControlIcons;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.util.ControlNotify;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class IncrItemsView extends AbstractIncrItemsLayout {  	

	/**
	 * Private and assigned only here, so init takes the non-scrolling branch.
	 */
	private boolean useScrollbar = false;
	
	public IncrItemsView(Context context) {
		super(context);
	}

	public IncrItemsView(final Context context, AttributeSet attrs) {
		super(context, attrs);	
	}

	public void init(final ItemDesc itemDesc, final ItemDesc subItem, final OblaZaActivityDocument activityDocument) {
		initSame(activityDocument, itemDesc, subItem);
		// Clears views left by an earlier init, so calling init again rebuilds the list instead of
		// appending to it.
		this.removeAllViews();
		
		final String style = itemDesc.getStyle();
		final Activity activity = activityDocument.getOblaZaActivity();
		// With no activity, init returns after initSame and leaves the view empty.
		if(activity==null){
			return;
		}
		ControlCss.format(activity, this, style);
						
		LinearLayout linearLayout = new LinearLayout(activity);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		if(useScrollbar){
			final HorizontalScrollView scrollView = new HorizontalScrollView(activity);
			scrollView.setFillViewport(true);
			this.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			scrollView.addView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}else{			
			this.addView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		
		final DocumentData documentData = activityDocument.getDocumentData();
		final DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
		
		TableLayout tableLayoutItems = null;
		
		// Configuration decides whether the table is created inside this view or found in the
		// activity layout; bottom items use the second table in the layout.
		if(ControlConfigApps.isCreateTableInDocument()){
			tableLayoutItems = ControlAndroidComponents.createTableLayoutItems(activity);
			linearLayout.addView(tableLayoutItems, new TableLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}else{
			if(itemDesc.isBottom()){
				tableLayoutItems = activityDocument.findTableLayout(R.id.TableLayoutDocumentItemsReal2);
			}else{
				tableLayoutItems = activityDocument.findTableLayout(R.id.TableLayoutDocumentItemsReal);
			}
		}
	
		final PdaDocumentitemAppSessionBean controlAppSessionBean = documentData.getPdaDocumentitemAppSession(docItemType);
		final List<PdaDocumentitem> items = controlAppSessionBean.getListEntity();
		
		final boolean isEditable = documentData.isEditable();
		
		final boolean isErpCustom = ControlCustomFactory.getInstance().isErp();
		final boolean hasItemService = !ConstMethods.isEmptyOrNull(itemDesc.getService());
		
		for (int i = 0, len = items.size(); i < len; ++i) {
			// The selection moves to row i before that row's fields are added, and stays on the
			// last row after the loop ends.
			controlAppSessionBean.selectEntity(i);
			
			final TableRow tableRowValueToChange;
			
			// The ERP flag and an item service both give the public-service row; otherwise
			// fieldperrow chooses between the bordered and borderless rows.
			if(isErpCustom){
				tableRowValueToChange = ControlAndroidComponents.createTableRowItemsViewPublicService(activity, i, style);
			}else if(hasItemService){
				tableRowValueToChange = ControlAndroidComponents.createTableRowItemsViewPublicService(activity, i, style);
			}else{
				if(itemDesc.isFieldperrow()){
					tableRowValueToChange = ControlAndroidComponents.createTableRowItemsView(activity, i, style);
				}else{
					tableRowValueToChange = ControlAndroidComponents.createTableRowItemsViewNoBorder(activity, i, style);
				}
			}

			tableRowValueToChange.setPadding(0, 0, 0, 0);
			
			// If the table was not found, the row is still built but never attached.
			if(tableLayoutItems!=null){
				tableLayoutItems.addView(tableRowValueToChange, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 1));
			}
			
			// A service row runs that service with the row's index when tapped, while an ERP row
			// opens that item for editing.
			if(hasItemService){
				if(tableRowValueToChange!=null){
					final int currentPos = i;
					tableRowValueToChange.setOnClickListener(new View.OnClickListener() {			
						@Override
						public void onClick(View arg0) {
							executeService(currentPos, tableRowValueToChange);
						}
					});
				}
				formatBackground(tableRowValueToChange);
			}else if(isErpCustom){
				if(tableRowValueToChange!=null){
					final int finalPosition = i;
					tableRowValueToChange.setOnClickListener(new View.OnClickListener() {			
						@Override
						public void onClick(View arg0) {
							changeItem(activityDocument, finalPosition);
						}
					});				
					formatBackground(tableRowValueToChange);
				}
			}else if(itemDesc.isFieldperrow()){
				formatBackground(tableRowValueToChange);
			}
			
			//add fields
			CommandDocumentFieldInItem.addItemFields(activityDocument, documentTypeDesc, tableRowValueToChange, itemDesc, componentsItems);				
			
			// Edit buttons appear only for editable documents, and only at the top level, meaning
			// no sub-item.
			if(isEditable && subItem==null){
				final Button cmdMore = ControlAndroidComponents.createButtonSystem(activity);
				cmdMore.setText("");
				ControlIcons.addIconRight(activity, cmdMore, R.drawable.izmena);
				final int finalPosition = i;
				cmdMore.setOnClickListener(new View.OnClickListener() {			
					@Override
					public void onClick(View arg0) {
						changeItem(activityDocument, finalPosition);
					}
				});
				
				final LinearLayout linearLayoutDocumentMenu = ControlAndroidComponents.createItemButtonRow(activity);
				linearLayoutDocumentMenu.addView(cmdMore);

				// With zero width and weight 200, the button cell takes its share of the row's
				// spare width.
				tableRowValueToChange.addView(linearLayoutDocumentMenu, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 200));					
			}
		}
	}
	
	private void formatBackground(TableRow tableRowValueToChange) {				
		try{
			// Resolves the theme's button background attribute to a drawable; if none is found or
			// anything fails, the row keeps its default background.
			final int attrBtnBackgroundColorResId = ControlCss.getButtonBackgroundAttr1();
			final int[] attrsColor = {attrBtnBackgroundColorResId};
			final TypedArray basename1 = activityDocument.getTheme().obtainStyledAttributes(attrsColor);
			final Drawable colorIds = ControlCss.getDrawable(basename1, attrBtnBackgroundColorResId, attrsColor);
			// The TypedArray is recycled once the drawable has been read.
			basename1.recycle();
			if(colorIds!=null){
				tableRowValueToChange.setBackgroundDrawable(colorIds);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	protected void executeService(int currentPos, TableRow tableRow) {
		ControlServiceActions.executeService(currentPos, activityDocument, itemDesc);
	}
	
	private void changeItem(final OblaZaActivityDocument activityDocument, int position) {
		item(activityDocument, position);
		this.reloadData();
		
		ControlNotify.vibrate(activityDocument.getOblaZaActivity());
		// Called after the reload, so the view that is switched to sees the newly selected item.
		activityDocument.changeView();
	}
	
	private void item(OblaZaActivityDocument activityDocument, int position) {
		final PdaDocumentitemAppSessionBean controlAppSessionBean = activityDocument.getDocumentData().getPdaDocumentitemAppSession(docItemType);
		// Out-of-range positions are ignored; for example, with 3 rows, a position of 3 or -1
		// leaves the selection unchanged.
		if(position<controlAppSessionBean.getRowCount()){
			if(position>=0){
				controlAppSessionBean.selectEntity(position);
			}
		}
	}
}
