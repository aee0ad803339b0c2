/*
 * A single-document screen whose behaviour nearly all lives in a CommonDocumentData built in the
 * constructor. The interface methods forward to it, covering layouts, field data, saving,
 * favorites, sharing and actions. This delegate sits beside the commonDocumentAndListData
 * inherited from the base class, which handles the create and slow-load steps. Lifecycle calls are
 * routed as well: resume and pause go to the delegate, destroy goes to CommandDocumentDestroy, and
 * dialogs go to ControlDocumentDialogs. The document data and its layout are returned for
 * retention across configuration changes, and touches can also be fed to an optional
 * GestureDetector.
 */
package com.vs.android;

import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.vs.android.data.CommonDocumentData;
import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentParams;
import com.vs.android.data.FieldDesc;
import com.vs.android.data.ItemDesc;
import com.vs.android.db.CommandDbDocument;
import com.vs.android.document.CommandDocumentDestroy;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.layouts.DocumentLayoutHandler;
import com.vs.android.menu.ControlMenu;
import com.vs.android.menu.MenuAction;
import com.vs.android.util.Components;
import com.vs.android.util.ControlComponents;
import com.vs.android.view.components.IncrItemsEdit;
import com.vs.android.view.components.IncrItemsView;
import com.vs.framework.action.ActionContext;
import com.vs.framework.action.IServerAction;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;

public class ActivityDocument extends AbstractActivityDocumentData implements OblaZaActivityDocument {

	/**
	 * Holds this document's state and logic. It is final and set once, so every forwarding method
	 * below reaches the same instance.
	 */
	private final CommonDocumentData commonDocumentData; 
	/**
	 * Stays null until setGestureListener is called; while null, touches go through normal
	 * dispatch only.
	 */
	private GestureDetector gestureDetector = null;
	
	public ActivityDocument() {
	this.commonDocumentData = new CommonDocumentData(this);
}

	/**
	 * The layout, component and item-list accessors read and write the delegate's fields, so a
	 * view set here is the one the delegate later fills and reloads.
	 */
	@Override
	public ControlMenu getControlMenuCustom() {
		return commonDocumentData.getControlMenuCustom();
	}
	
	@Override
	public List<IncrItemsEdit> getListItemsEdit() {
		return commonDocumentData.getListItemsEdit();
	}

	@Override
	public void setComponents(Components components) {
		commonDocumentData.setComponents(components);
	}

	@Override
	public void setControlComponents(ControlComponents controlComponents) {
		commonDocumentData.setControlComponents(controlComponents);
	}
	
	@Override
	public void setLinearLayoutDocumentData(LinearLayout linearLayoutDocumentData) {
		commonDocumentData.setLinearLayoutDocumentData(linearLayoutDocumentData);
	}
	
	@Override
	public void setLinearLayoutDocumentItemsData(LinearLayout linearLayoutDocumentItemsData) {
		commonDocumentData.setLinearLayoutDocumentItemsData(linearLayoutDocumentItemsData);
	}

	
	@Override
	public void setListItemsEdit(List<IncrItemsEdit> listItemsEdit) {
		commonDocumentData.setListItemsEdit(listItemsEdit);
	}

	@Override
	public void setListItemsView(List<IncrItemsView> listItemsView) {
		commonDocumentData.setListItemsView(listItemsView);
	}
	
	@Override
	public void setControlMenuCustom(ControlMenu controlMenuCustom) {
		commonDocumentData.setControlMenuCustom(controlMenuCustom);
	}
	
	@Override
	public LinearLayout getLinearLayoutDocumentData() {
		return commonDocumentData.getLinearLayoutDocumentData();
	}
	
	@Override
	public LinearLayout getLinearLayoutDocumentItemsData() {
		return commonDocumentData.getLinearLayoutDocumentItemsData();
	}
	
	/**
	 * Adds no menu actions of its own.
	 */
	@Override
	public void addMenuActions() {
	}
	
	@Override
	public LinearLayout getLinearLayoutDocumentDataBottom() {
		return commonDocumentData.getLinearLayoutDocumentDataBottom();
	}

	@Override
	public void setLinearLayoutDocumentDataBottom(LinearLayout linearLayoutDocumentDataBottom) {
		commonDocumentData.setLinearLayoutDocumentDataBottom(linearLayoutDocumentDataBottom);
	}

	@Override
	public void reloadItemsData() {
		commonDocumentData.reloadItemsData();
		
	}

	@Override
	public void saveDocument() {
		commonDocumentData.saveDocument();
	}
	
	@Override
	public void saveDocument(String flashMessage) {
		commonDocumentData.saveDocument(flashMessage);
		
	}
	
	@Override
	public void setData(FieldDesc field, Components components, String emptyString) {
		commonDocumentData.setData(field, components, emptyString);
	}

	@Override
	public void setDataSpinnerDesc(FieldDesc field, Components components, String emptyString) {
		commonDocumentData.setDataSpinnerDesc(field, components, emptyString);
	}
	
	@Override
	public String getSpinnerDescr(String descr) {
		return commonDocumentData.getSpinnerDescr(descr);
	}

	@Override
	public void showMoreActions(View view) {
		commonDocumentData.showMoreActions(view);
	}

	@Override
	public void shareData()  {
		commonDocumentData.shareData();
		
	}
	
	@Override
	public void changeFavorite() {
		commonDocumentData.changeFavorite();
	}
	
	@Override
	public void changeFavorite(MenuAction action, OblaZaActivityDocument document) {
		// The document argument is forwarded as given, so it need not be this activity.
		commonDocumentData.changeFavorite(action, document);
		
	}
	
	@Override
	public void changeFavoriteByTypeAndParams() {
		commonDocumentData.changeFavoriteByTypeAndParams();
		
	}

	@Override
	public boolean isFavoriteByTypeAndParams() {
		return commonDocumentData.isFavoriteByTypeAndParams();
	}

	@Override
	public void test() {
		commonDocumentData.test();
	}

	@Override
	public List<PdaDocumentitem> getDocumentItemList(ItemDesc itemDesc) {
		return commonDocumentData.getDocumentItemList(itemDesc);
	}

	@Override
	public PdaDocumentitem getPdaDocumentitem(FieldDesc field, Components components, String fieldData) {
		return commonDocumentData.getPdaDocumentitem(field, components, fieldData);
	}

	@Override
	public void changeView() {
		commonDocumentData.changeView();
	}

	@Override
	public void reloadView() {
		commonDocumentData.reloadView();
	}

	/**
	 * Fixed at false for this activity.
	 */
	@Override
	public boolean isDocumentList() {
		return false;
	}

	@Override
	public ActionContext<PdaDocument> createContext(PdaDocument pdaDocument) {
		return commonDocumentData.createContext(pdaDocument);
	}

	@Override
	public boolean equals(Object obj) {
		// True for this same activity, or for any object the delegate's equals accepts. hashCode
		// below is also taken from the delegate.
		return obj == this || commonDocumentData.equals(obj);
	}

	@Override
	public Components getComponents() {
		return commonDocumentData.getComponents();
	}

	@Override
	public ControlComponents getControlComponents() {
		return commonDocumentData.getControlComponents();
	}

	@Override
	public void executeActionOnDocument(IServerAction<PdaDocument> action) {
		// Server actions and their ActionContext both come from the delegate.
		commonDocumentData.executeActionOnDocument(action);
		
	}

	@Override
	public int hashCode() {
		return commonDocumentData.hashCode();
	}

	@Override
	public boolean isFavoriteById() {
		return commonDocumentData.isFavoriteById();
	}

	@Override
	public String toString() {
		// The text form is the delegate's, not the activity's default.
		return commonDocumentData.toString();
	}
	
	@Override
	public CommonDocumentData getCommonDocumentData() {
		return commonDocumentData;
	}

	@Override
	public DocumentData getDocumentData() {
		// Reached through the same data-and-layout holder that onRetainNonConfigurationInstance
		// hands back.
		return commonDocumentData.getDocumentDataAndLayout().getDocumentData();
	}

	@Override
	public View findViewById(int id) {
		// Plain pass-through to the activity's own view lookup.
		return super.findViewById(id);
	}
	
	@Override
	public String getData(FieldDesc field, boolean formatNumbers, long selectedItemId) {
		return commonDocumentData.getData(field, formatNumbers, selectedItemId);
	}
	
	@Override
	public String getData(FieldDesc field, Components components) {
		return commonDocumentData.getData(field, components);
	}
	
	@Override
	public List<IncrItemsView> getListItemsView() {
		return commonDocumentData.getListItemsView();
	}
	
	@Override
	public List<PdaDocumentitem> getListSpinner(FieldDesc field) {
		return commonDocumentData.getListSpinner(field);
	}
	
	@Override
	public void cancelDocument() {
		commonDocumentData.cancelDocument();
		
	}
	
	
	@Override
	public Dialog onCreateOblaZaDialog(int dialogId) {
		// Both dialog creation and preparation are decided by ControlDocumentDialogs from the
		// dialog id.
		return ControlDocumentDialogs.execute(this, dialogId);
	}

	@Override
	public void createData(CommandDbDocument commandDbDocument, Object item, DocumentLayoutHandler documentLayoutHandler, DocumentParams params) {
		// The delegate takes params before the layout handler, the reverse of this method's
		// parameter order.
		commonDocumentData.createData(commandDbDocument, item, params, documentLayoutHandler);
	}

	@Override
	public void init(DocumentParams params, DocumentLayoutHandler documentLayoutHandler) {
		commonDocumentData.initData(params, documentLayoutHandler);
		
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		ControlDocumentDialogs.executePrepare(this, dialog, id);
	}
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		// Hands the delegate's data-and-layout holder to the framework to keep across a
		// configuration change.
		return commonDocumentData.getDocumentDataAndLayout();
	}
	
	@Override
	protected void onOblaZaDestroy() {

		// Cleanup is done by CommandDocumentDestroy with this activity, not by the delegate.
		CommandDocumentDestroy.destroy(this, true);
		
	}

	@Override
	protected void onOblaZaResume() {
		// Forwarded so the delegate sees every resume and pause of the activity.
		commonDocumentData.onResume();
	}

	@Override
	protected void onOblaZaPause() {
		commonDocumentData.onPause();
	}

	/**
	 * Stopping needs no work; only resume and pause reach the delegate.
	 */
	@Override
	protected void onOblaZaStop() {}


@Override
public void setGestureListener(GestureDetector gestureDetector) {
	// Replaces any earlier detector; passing null returns touch handling to normal dispatch.
	this.gestureDetector = gestureDetector;	
}

@Override
public GestureDetector getGestureListener() {
	return gestureDetector;
}

@Override
public boolean dispatchTouchEvent(MotionEvent me) {
    if (gestureDetector != null) {
    	// The normal dispatch still runs so views receive the event, but its result is ignored and
    	// the detector's result is returned instead.
    	super.dispatchTouchEvent(me);
    	return gestureDetector.onTouchEvent(me);
    }
    else {
        return super.dispatchTouchEvent(me);
    }
}

}
