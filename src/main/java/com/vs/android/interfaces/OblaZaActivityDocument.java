/*
 * Gathers, on top of the document data and part views, what the document screen's helpers call on
 * it. That covers a few activity methods, getters and setters for its components, layouts and
 * incremental item editors and viewers, reading and writing field values, and commands such as
 * save, cancel, reload, share, favourites and running server actions. It only declares methods:
 * state lives in the implementing activity, and the setters let helpers replace the screen's
 * components and lists.
 */
package com.vs.android.interfaces;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.View;
import android.widget.LinearLayout;

import com.oblaza.android.core.controls.ControlOblaZaActivityData;
import com.vs.android.data.CommonDocumentData;
import com.vs.android.data.FieldDesc;
import com.vs.android.data.ItemDesc;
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

/**
 * The single-document screen as its fields, items, menus, dialogs and actions see it
 * (implemented by ActivityDocument).
 */
public interface OblaZaActivityDocument extends OblaZaActivityDocumentData, OblaZaActivityDocumentPart {

	// ----- the activity itself -----

	View findViewById(int id);

	/**
	 * These match the signatures of android.app.Activity methods, so an activity subclass already
	 * provides them.
	 */
	Resources.Theme getTheme();

	void runOnUiThread(Runnable action);

	ControlOblaZaActivityData getControlOblaZaActivityData();

	void setGestureListener(GestureDetector gestureDetector);

	GestureDetector getGestureListener();

	// ----- state of the document screen -----

	CommonDocumentData getCommonDocumentData();

	Components getComponents();

	void setComponents(Components components);

	ControlComponents getControlComponents();

	void setControlComponents(ControlComponents controlComponents);

	ControlMenu getControlMenuCustom();

	void setControlMenuCustom(ControlMenu controlMenuCustom);

	LinearLayout getLinearLayoutDocumentData();

	void setLinearLayoutDocumentData(LinearLayout linearLayoutDocumentData);

	LinearLayout getLinearLayoutDocumentDataBottom();

	void setLinearLayoutDocumentDataBottom(LinearLayout linearLayoutDocumentDataBottom);

	LinearLayout getLinearLayoutDocumentItemsData();

	void setLinearLayoutDocumentItemsData(LinearLayout linearLayoutDocumentItemsData);

	List<IncrItemsEdit> getListItemsEdit();

	void setListItemsEdit(List<IncrItemsEdit> listItemsEdit);

	List<IncrItemsView> getListItemsView();

	void setListItemsView(List<IncrItemsView> listItemsView);

	// ----- field and item data -----

	String getData(FieldDesc field, Components components);

	/**
	 * This overload reads a field by selected item id, optionally formatting numbers, and needs no
	 * Components object.
	 */
	String getData(FieldDesc field, boolean formatNumbers, long selectedItemId);

	void setData(FieldDesc field, Components components, String value);

	void setDataSpinnerDesc(FieldDesc field, Components components, String value);

	String getSpinnerDescr(String descr);

	List<PdaDocumentitem> getListSpinner(FieldDesc field);

	List<PdaDocumentitem> getDocumentItemList(ItemDesc itemDesc);

	PdaDocumentitem getPdaDocumentitem(FieldDesc field, Components components, String fieldData);

	// ----- commands -----

	void saveDocument();

	void saveDocument(String flashMessage);

	void cancelDocument();

	void changeView();

	void reloadView();

	void reloadItemsData();

	void shareData();

	void showMoreActions(View view);

	void changeFavorite();

	/**
	 * This overload receives the menu action and the target document explicitly instead of acting
	 * on itself.
	 */
	void changeFavorite(MenuAction action, OblaZaActivityDocument document);

	void changeFavoriteByTypeAndParams();

	/**
	 * There are two favourite checks, by id or by type and parameters, matching changeFavorite and
	 * changeFavoriteByTypeAndParams.
	 */
	boolean isFavoriteById();

	boolean isFavoriteByTypeAndParams();

	/**
	 * Builds an ActionContext on PdaDocument, the same type parameter as the IServerAction taken
	 * by executeActionOnDocument.
	 */
	ActionContext<PdaDocument> createContext(PdaDocument pdaDocument);

	void executeActionOnDocument(IServerAction<PdaDocument> action);

	void test();
}
