/*
 * Holds the state of one document screen and builds it. createData loads a DocumentDataAndLayout,
 * or reuses one it is given, and initData fills the layouts, item lists, toolbar and menu from
 * that data and its type description. Field values are read and written through session beans,
 * either the document header's or the bean of an item type, chosen by Components.isItems. onPause
 * saves the scroll offset, sets the sleep flag and drops view references, so the next onResume
 * runs initLayout and reloadView and then restores the scroll. Saves and slow server actions are
 * handed to the activity as background actions, while quick actions run in place and may rebuild
 * the view; most methods read documentDataAndLayout, so createData must run first.
 */
package com.vs.android.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.vs.android.compatibility.ControlScroll;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.custom.ControlCustomFactoryComplex;
import com.vs.android.db.CommandDbDocument;
import com.vs.android.document.CommandDocumentDestroy;
import com.vs.android.document.CommandFavorites;
import com.vs.android.document.CommandShareData;
import com.vs.android.documents.CommandDocumentField;
import com.vs.android.documents.CommandDocumentItems;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.documents.ControlDocumentMenu;
import com.vs.android.documents.ControlDocumentToolbar;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.layouts.ControlLayouts;
import com.vs.android.layouts.DocumentHandler;
import com.vs.android.layouts.DocumentLayoutHandler;
import com.vs.android.menu.ControlMenu;
import com.vs.android.menu.MenuAction;
import com.vs.android.progress.ActionHolder;
import com.vs.android.progress.ActionSave;
import com.vs.android.progress.ActionSaveWithLocation;
import com.vs.android.system.ControlFooterPromo;
import com.vs.android.system.ControlSystemButtons;
import com.vs.android.text.ConstText;
import com.vs.android.util.Components;
import com.vs.android.util.ControlComponents;
import com.vs.android.util.ControlConfigApps;
import com.oblaza.android.util.ControlIsDebug;
import com.vs.android.util.ControlLog;
import com.vs.android.view.R;
import com.vs.android.view.components.IncrImage;
import com.vs.android.view.components.IncrItemsEdit;
import com.vs.android.view.components.IncrItemsView;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.control.ControlFooter;
import com.oblaza.android.view.control.ControlStyle;
import com.vs.android.view.data.IComponent;
import com.oblaza.android.view.title.ControlTitle;
import com.vs.android.view.title.ControlToolbarActions;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.action.ActionContext;
import com.vs.framework.action.IActionContext;
import com.vs.framework.action.IServerAction;
import com.vs.framework.action.all.ResponseActionAll;
import com.vs.pda.appbeans.PdaDocumentAppSessionBean;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.server.common.util.ResponseMessage;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

import java.util.List;
import java.util.Map;

/**
 * One instance serves one document activity; its layout and component fields are rebuilt by each
 * initData call and set to null again by onPause.
 */
public class CommonDocumentData {
	/**
	 * Header field area, bound from R.id.LinearLayoutDocumentData inside initData; it is null
	 * before the first successful build and after onPause.
	 */
	protected LinearLayout linearLayoutDocumentData;
	/**
	 * Items area; addActions adds no button row while this is null.
	 */
	protected LinearLayout linearLayoutDocumentItemsData;
	/**
	 * Item editors and viewers, filled by CommandDocumentItems.addItems or ControlLayouts.handle.
	 * initData replaces both lists with new empty ones on every run, so reloadItemsData and
	 * unbindImages see only the latest build.
	 */
	protected List<IncrItemsEdit> listItemsEdit;
	protected List<IncrItemsView> listItemsView;
	protected ControlComponents controlComponents;
	protected Components components;
	/**
	 * Extra menu entries, filled by ControlDocumentMenu.addMenuActions the first time initData
	 * finds addedMenu false.
	 */
	protected ControlMenu controlMenuCustom = new ControlMenu();
	protected LinearLayout linearLayoutDocumentDataBottom;
	/**
	 * Keeps initData from building the menu twice when the view is reloaded; nothing resets it to
	 * false.
	 */
	private boolean addedMenu;

	/**
	 * The activity side this class works through for views, dialogs, background runs and the
	 * database helper.
	 */
	private final OblaZaActivityDocument oblazaActivityDocument;

	/**
	 * Set only by createData; it pairs the loaded document data with the handler that picks its
	 * layout.
	 */
	protected DocumentDataAndLayout documentDataAndLayout;

	public DocumentDataAndLayout getDocumentDataAndLayout() {
		return documentDataAndLayout;
	}

	public CommonDocumentData(OblaZaActivityDocument oblazaActivityDocument) {
		super();
		addedMenu = false;
		this.oblazaActivityDocument = oblazaActivityDocument;
	}

	public ControlMenu getControlMenuCustom() {
		return controlMenuCustom;
	}

	public List<IncrItemsEdit> getListItemsEdit() {
		return listItemsEdit;
	}

	public List<IncrItemsView> getListItemsView() {
		return listItemsView;
	}

	public Components getComponents() {
		return components;
	}

	public ControlComponents getControlComponents() {
		return controlComponents;
	}

	public void setComponents(Components components) {
		this.components = components;
	}

	public void setControlComponents(ControlComponents controlComponents) {
		this.controlComponents = controlComponents;
	}

	public void setLinearLayoutDocumentData(LinearLayout linearLayoutDocumentData) {
		this.linearLayoutDocumentData = linearLayoutDocumentData;
	}

	public void setLinearLayoutDocumentItemsData(LinearLayout linearLayoutDocumentItemsData) {
		this.linearLayoutDocumentItemsData = linearLayoutDocumentItemsData;
	}

	public void setListItemsEdit(List<IncrItemsEdit> listItemsEdit) {
		this.listItemsEdit = listItemsEdit;
	}

	public void setListItemsView(List<IncrItemsView> listItemsView) {
		this.listItemsView = listItemsView;
	}

	public void setControlMenuCustom(ControlMenu controlMenuCustom) {
		this.controlMenuCustom = controlMenuCustom;
	}

	public LinearLayout getLinearLayoutDocumentData() {
		return linearLayoutDocumentData;
	}

	public LinearLayout getLinearLayoutDocumentItemsData() {
		return linearLayoutDocumentItemsData;
	}

	public LinearLayout getLinearLayoutDocumentDataBottom() {
		return linearLayoutDocumentDataBottom;
	}

	public void setLinearLayoutDocumentDataBottom(LinearLayout linearLayoutDocumentDataBottom) {
		this.linearLayoutDocumentDataBottom = linearLayoutDocumentDataBottom;
	}

	private void addFields(DocumentTypeDesc documentTypeDesc, LinearLayout linearLayoutDocumentData, LinearLayout linearLayoutDocumentDataBottom) {
		CommandDocumentField.addFields(oblazaActivityDocument, documentTypeDesc, linearLayoutDocumentData, components, linearLayoutDocumentDataBottom);
	}

	/**
	 * Needs initData to have run first, because both lists start as null and are only created
	 * there.
	 */
	public void reloadItemsData() {
		for (IncrItemsEdit incrItems : listItemsEdit) {
			incrItems.reloadData();
		}
		for (IncrItemsView incrItems : listItemsView) {
			incrItems.reloadData();
		}
	}

	public void test() {

	}

	/**
	 * ControlIsDebug.isSaveLocation picks the path. The location variant goes through
	 * runSlowInThreadWithoutUpdate and the plain one through runSlowInThread; okMessage is passed
	 * to whichever save action is created.
	 */
	public void saveDocument(String okMessage) {
		//noinspection ConstantConditions
		if (ControlIsDebug.isSaveLocation()) {
			saveDocumentWithActionAndLocation(okMessage);
		} else {
			saveDocumentWithAction(okMessage);
		}
	}

	/**
	 * Same choice as the overload above, with the save actions built without a message.
	 */
	public void saveDocument() {
		//noinspection ConstantConditions
		if (ControlIsDebug.isSaveLocation()) {
			saveDocumentWithActionAndLocation();
		} else {
			saveDocumentWithAction();
		}
	}

	private void saveDocumentWithAction(String okMessage) {
		String tag = "DocumentSave";
		ControlLog.info(tag, "pocinjem snimanje dokumenta");
		ActionSave<PdaDocument> actionSave = new ActionSave<>(oblazaActivityDocument, okMessage);
		oblazaActivityDocument.runSlowInThread(actionSave);
	}

	private void saveDocumentWithActionAndLocation(String okMessage) {
		String tag = "DocumentSave";
		ControlLog.info(tag, "pocinjem snimanje dokumenta sa lokacijom");
		ActionSaveWithLocation<PdaDocument> actionSaveWithLocation = new ActionSaveWithLocation<>(oblazaActivityDocument, okMessage);
		oblazaActivityDocument.runSlowInThreadWithoutUpdate(actionSaveWithLocation);
	}

	private void saveDocumentWithAction() {
		String tag = "DocumentSave";
		ControlLog.info(tag, "pocinjem snimanje dokumenta");
		ActionSave<PdaDocument> actionSave = new ActionSave<>(oblazaActivityDocument);
		oblazaActivityDocument.runSlowInThread(actionSave);
	}

	private void saveDocumentWithActionAndLocation() {
		String tag = "DocumentSave";
		ControlLog.info(tag, "pocinjem snimanje dokumenta sa lokacijom");
		ActionSaveWithLocation actionSaveWithLocation = new ActionSaveWithLocation<>(oblazaActivityDocument);
		oblazaActivityDocument.runSlowInThreadWithoutUpdate(actionSaveWithLocation);
	}

	/**
	 * Uses the field's id as the key in the chosen session bean.
	 */
	public void setData(FieldDesc fieldDesc, Components components, String value) {
		String id = fieldDesc.getId();
		setData(components, value, id);
	}

	/**
	 * Stores the display text of a spinner field in the document's spinner description map under
	 * the field id. Nothing is stored when that map is null, and the components argument plays no
	 * part.
	 */
	public void setDataSpinnerDesc(FieldDesc fieldDesc, Components components, String value) {
		String id = fieldDesc.getId();
		Map<String, String> mapSpinnerDescr = documentDataAndLayout.getDocumentData().getMapSpinnerDescr();
		if (mapSpinnerDescr != null) {
			mapSpinnerDescr.put(id, value);
		}

	}

	/**
	 * Returns an empty string when there is no map, but null when the map has no entry for id, so
	 * callers must handle both results.
	 */
	public String getSpinnerDescr(String id) {
		Map<String, String> mapSpinnerDescr = documentDataAndLayout.getDocumentData().getMapSpinnerDescr();
		if (mapSpinnerDescr == null) {
			return "";
		} else {
			String s = mapSpinnerDescr.get(id);
			return s;
		}

	}

	/**
	 * Item fields are written to the session bean of the item type given by
	 * components.getDocItemType(); header fields go to the document's own session bean.
	 */
	private void setData(Components components, String value, String id) {
		if (components.isItems()) {
			long docItemType = components.getDocItemType();
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentDataAndLayout.getDocumentData().getPdaDocumentitemAppSession(docItemType);
			pdaDocumentitemAppSession.setValue(id, value);
		} else {
			PdaDocumentAppSessionBean pdaDocumentAppSession = documentDataAndLayout.getDocumentData().getPdaDocumentAppSession();
			pdaDocumentAppSession.setValue(id, value);
		}
	}

	private void addFavorites() {
		ControlToolbarActions.addFavoritesById(oblazaActivityDocument);
	}

	/**
	 * Logs an analytics event before handing the activity to CommandShareData.
	 */
	public void shareData() {
		ControlAnalytics.logEvent();
		CommandShareData.shareData(oblazaActivityDocument);
	}

	/**
	 * Vertical offset of R.id.ScrollViewDocument, saved by onPause and restored after onResume; 0
	 * means no restore is attempted.
	 */
	int scrollY = 0;

	/**
	 * View.post queues the scroll on the UI thread behind pending work, so it runs after the
	 * freshly rebuilt content has been laid out. A missing view throws inside the try and is only
	 * printed.
	 */
	private void scrollToLastPosition() {
		try {

			if (scrollY > 0) {
				final View scroll = oblazaActivityDocument.getOblaZaActivity().findViewById(R.id.ScrollViewDocument);
				scroll.post(new Runnable() {
					public void run() {
						scrollToLastPositionReal();
					}
				});
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Scrolls to x 0 and the saved y, looking the view up again at run time; any error, including
	 * a missing view, is only printed.
	 */
	private void scrollToLastPositionReal() {
		try {
			View scroll = oblazaActivityDocument.getOblaZaActivity().findViewById(R.id.ScrollViewDocument);
			scroll.scrollTo(0, scrollY);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Gives 0 when the scroll view is absent or the lookup fails, which turns off the restore on
	 * the next resume.
	 */
	private int getScrollPosition() {
		try {
			View view = oblazaActivityDocument.getOblaZaActivity().findViewById(R.id.ScrollViewDocument);
			if (view == null) {
				return 0;
			}

			return view.getScrollY();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * Set by onPause and cleared by onResume, so the rebuild on resume happens only after a pause.
	 */
	boolean sleep = false;

	/**
	 * Releases the bitmap of every IncrImage among the header components and among the components
	 * of each item editor and viewer. It needs components and both lists to be set, so it cannot
	 * run after clearAllView has set components to null.
	 */
	protected void unbindImages() {
		for (IComponent component : getComponents().getListComponent()) {
			if (component instanceof IncrImage) {
				IncrImage incrImage = (IncrImage) component;
				incrImage.unbindBitmap();
			}
		}
		for (IncrItemsEdit itemsEdit : getListItemsEdit()) {
			for (IComponent component : itemsEdit.getComponentsItems().getListComponent()) {
				if (component instanceof IncrImage) {
					IncrImage incrImage = (IncrImage) component;
					incrImage.unbindBitmap();
				}
			}
		}
		for (IncrItemsView itemsEdit : getListItemsView()) {
			for (IComponent component : itemsEdit.getComponentsItems().getListComponent()) {
				if (component instanceof IncrImage) {
					IncrImage incrImage = (IncrImage) component;
					incrImage.unbindBitmap();
				}
			}
		}
	}

	/**
	 * Favorite handling is delegated to CommandFavorites, using this instance's activity except in
	 * the overload that takes one.
	 */
	public void changeFavorite() {
		CommandFavorites.changeFavorite(oblazaActivityDocument);
	}

	public void changeFavorite(MenuAction menuAction, OblaZaActivityDocument activityDocument) {
		CommandFavorites.changeFavorite(menuAction, activityDocument);
	}

	public void changeFavoriteByTypeAndParams() {
		CommandFavorites.changeFavoriteByTypeAndParams(oblazaActivityDocument);
	}

	public boolean isFavoriteById() {
		return CommandFavorites.isFavoriteById(oblazaActivityDocument);
	}

	public boolean isFavoriteByTypeAndParams() {
		return CommandFavorites.isFavoriteByTypeAndParams(oblazaActivityDocument);
	}

	/**
	 * Adds one button per server action of the document, all in a single table row under the items
	 * area; for example, three actions give one row of three buttons. Nothing is added when
	 * ControlCustomFactory reports isErp, when the list is empty or when the items layout is null.
	 */
	private void addActions() {
		if (ControlCustomFactory.getInstance().isErp()) {
			return;
		}
		DocumentData documentData = documentDataAndLayout.getDocumentData();
		List<IServerAction<PdaDocument>> listActions = documentData.getListActions();
		if (listActions.size() <= 0) {
			return;
		}

		TableLayout tableLayout = ControlAndroidComponents.createTableLayoutSystem(oblazaActivityDocument.getOblaZaActivity());
		if (linearLayoutDocumentItemsData == null) {
			return;
		}

		linearLayoutDocumentItemsData.addView(tableLayout);

		TableRow tableRow = ControlAndroidComponents.createTableRowSystem(oblazaActivityDocument.getOblaZaActivity());

		tableLayout.addView(tableRow);

		// action is final so that each listener runs its own action through
		// executeActionOnDocument.
		for (final IServerAction<PdaDocument> action : listActions) {
			String name = action.getName();
			Button button = ControlAndroidComponents.createButtonSystem(oblazaActivityDocument.getOblaZaActivity(), name);
			button.setText(name);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					executeActionOnDocument(action);
				}
			});
			tableRow.addView(button);
		}

	}

	/**
	 * Unpacks the params into the private overload, which does the build.
	 */
	public void initData(DocumentParams documentParams, DocumentLayoutHandler documentLayoutHandler) {
		initData(documentParams.getDtid(), documentParams.getColname(), documentParams.getColvalue(), documentParams.getForceView(),
				documentLayoutHandler);
	}

	/**
	 * Rebuilds the whole screen from documentDataAndLayout. It sets up the footer, new component
	 * holders and item lists, and toolbar buttons from the type description, then adds fields,
	 * items, action buttons and favorites. Missing data returns early; a missing type description
	 * or a missing document ends in a dialog. The menu is built only once and overscroll is turned
	 * off at the end.
	 */
	private void initData(Long dtid, String colname, String colvalue, boolean forceView, DocumentLayoutHandler documentLayoutHandler) {
		ControlFooter.chooseFooter(oblazaActivityDocument);

		// documentData stays null when createData has not run or gave no data.
		DocumentData documentData = null;
		if (documentDataAndLayout != null) {
			documentData = documentDataAndLayout.getDocumentData();
		}

		if (documentData != null) {
			documentData.setForceView(forceView);
		}

		// Replaced on every call, so components from an earlier build are dropped before the new
		// fields are added.
		components = new Components(false, 0);

		controlComponents = new ControlComponents();

		listItemsEdit = ControlObjects.createListGeneric();
		listItemsView = ControlObjects.createListGeneric();

		// The empty branch skips toolbar setup when no document is loaded; the dialogs for that
		// case come further down.
		if (documentData == null || documentData.getPdaDocument() == null) {
		} else {
			DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
			// Falls back to a lookup by dtid; the result is used only for the toolbar and flags in
			// this block.
			if (documentTypeDesc == null) {
				documentTypeDesc = ControlDocumentTypes.getDocumentTypeDesc(oblazaActivityDocument.getOblaZaActivity(), dtid);
			}

			if (documentTypeDesc != null) {
				oblazaActivityDocument.getCommonDocumentAndListData().addImage(documentTypeDesc);
				boolean editable = documentTypeDesc.isEditable();
				documentData.setEditable(editable);
				documentData.setCreate(documentTypeDesc.isCreate());
				documentData.setCreateclass(documentTypeDesc.getCreateclass());

				// Edit mode on an editable type shows save-and-show unless the type is nosave or
				// blockview, in which case nothing is added. View mode, or a type that is not
				// editable, gets addSaveEdit with the editable flag. For example, forceView true
				// on an editable type takes the else branch.
				if (!forceView && editable) {
					if (!documentTypeDesc.isNosave()) {
						if (!documentTypeDesc.isBlockview()) {
							ControlDocumentToolbar.addSaveAndShow(oblazaActivityDocument);
						}
					}
				} else {
					ControlDocumentToolbar.addSaveEdit(oblazaActivityDocument, documentTypeDesc, editable);
				}

				ControlSystemButtons.addDocuments(oblazaActivityDocument, documentData.getListDocumentType());

				// The config switch and the type flag must both be true before the button is
				// added.
				if (ControlConfigApps.isShowFavoritesAll() && documentTypeDesc.isFavoritebytype()) {
					ControlToolbarActions.addFavoritesAll(oblazaActivityDocument);
				}

				if (ControlConfigApps.isShowShare() && documentTypeDesc.isShare()) {
					ControlToolbarActions.addShare(oblazaActivityDocument);
				}
			}

		}

		// One load-error text is shared by both dialogs that report a missing type definition.
		final String MSG_LOAD_ERROR = ConstText.NIJE_MOGUĆE_UČITATI_DEFINICIJU_DOKUMENTA_VERVATNO_PROBLEM_SA_INTERNET_KONEKCIJOM_ILI_JE_SERVER_NEDOSTUPAN;
		if (documentData != null && documentData.getDocumentTypeDesc() == null) {
			// The message must be set before showDialogOblaZa is called, because the dialog is
			// given only a number. The same order is kept at every dialog below.
			ControlDocumentDialogs.setMessageCustom(MSG_LOAD_ERROR);
			oblazaActivityDocument.showDialogOblaZa(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
			return;
		}

		// With no data, no dialog is shown and the menu and scroll setup below are skipped.
		if (documentData == null) {
			return;
		}

		if (documentData.getPdaDocument() != null) {

			DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
			if (documentTypeDesc != null) {
				String labelTranslated = documentTypeDesc.getLabelTranslated();
				ControlTitle.setTextTitleForDocument(oblazaActivityDocument.getOblaZaActivity(), labelTranslated);

				// Looked up on every build because initLayout may have replaced the content view
				// with setContentView; onPause sets them back to null.
				linearLayoutDocumentData = (LinearLayout) oblazaActivityDocument.findLinearLayout(R.id.LinearLayoutDocumentData);
				linearLayoutDocumentDataBottom = (LinearLayout) oblazaActivityDocument.findLinearLayout(R.id.LinearLayoutDocumentDataBottom);
				linearLayoutDocumentItemsData = (LinearLayout) oblazaActivityDocument.findLinearLayout(R.id.LinearLayoutDocumentItemsData);

				ControlCss.setStyle(oblazaActivityDocument.getOblaZaActivity(), documentTypeDesc, linearLayoutDocumentData,
						linearLayoutDocumentDataBottom, linearLayoutDocumentItemsData);

				// The custom view is added only when a custom instance exists.
				CommandCustom customAction = ControlCustomInstance.getInstance();
				if (customAction != null) {
					LinearLayout linearLayoutDocumentCustomView = (LinearLayout) oblazaActivityDocument.findLinearLayout(R.id.LinearLayoutDocumentCustomView);
					customAction.addCustomView(linearLayoutDocumentCustomView, oblazaActivityDocument.getOblaZaActivity());
				}

				// Without a DocumentHandler the default path adds fields and items and then lets
				// the custom instance initialise the document. With a handler,
				// ControlLayouts.handle builds the screen instead and initDocument is not called.
				DocumentHandler documentHandler = documentLayoutHandler.getDocumentHandler();
				if (documentHandler == null) {
					addFields(documentTypeDesc, linearLayoutDocumentData, linearLayoutDocumentDataBottom);
					CommandDocumentItems.addItems(documentTypeDesc, linearLayoutDocumentItemsData, oblazaActivityDocument, listItemsView, listItemsEdit,
							documentData);
					CommandCustom customAction1 = ControlCustomInstance.getInstance();
					if (customAction1 != null) {
						customAction1.initDocument(oblazaActivityDocument);
					}
				} else {
					ControlLayouts.handle(documentHandler, oblazaActivityDocument, dtid, documentTypeDesc, documentData, listItemsView, listItemsEdit);
				}

				// Runs after the items are added, so its button row is appended below them in the
				// items layout.
				addActions();
				// When favorites are enabled, a missing DocumentType shows the load-error dialog
				// but the build goes on; a type flagged nofavorites gets no favorites action.
				if (ControlCustomFactory.getInstance().showFavorites()) {
					DocumentType documentType = ControlDocumentTypes.getDocumentType(oblazaActivityDocument.getOblaZaActivity(), documentTypeDesc);
					if (documentType == null) {
						ControlDocumentDialogs.setMessageCustom(MSG_LOAD_ERROR);
						oblazaActivityDocument.showDialogOblaZa(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
					} else {

						if (!documentType.isNofavorites()) {
							addFavorites();
						}
					}
				}
			}
		} else {
			// With no document, the server response picks the dialog. A message equal to OK,
			// ignoring case, is replaced by another ConstText text, any other message is shown as
			// received, and a missing response shows DIALOG_NO_DOCUMENT.
			ResponseMessage responseMessage = documentData.getResponseMessage();
			if (responseMessage != null) {
				final String message = responseMessage.getMessage();
				ControlDocumentDialogs.setMessageCustom(message);
				if ("OK".equalsIgnoreCase(message)) {
					ControlDocumentDialogs.setMessageCustom(ConstText.НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА);
					oblazaActivityDocument.showDialogOblaZa(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
				} else {
					oblazaActivityDocument.showDialogOblaZa(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
				}
			} else {
				oblazaActivityDocument.showDialogOblaZa(ControlDocumentDialogs.DIALOG_NO_DOCUMENT);
			}
		}

		// Runs once per instance, so reloads after a pause or an action keep the first menu. It
		// also runs when the document itself failed to load, using documentData as it is.
		if (!addedMenu) {
			addedMenu = true;
			ControlDocumentMenu.execute(oblazaActivityDocument.getControlMenu(), documentData, oblazaActivityDocument);
			ControlDocumentMenu.addMenuActions(controlMenuCustom, documentData, oblazaActivityDocument);
		}

		// The lookup gives null when the current content view has no such id, and overscroll is
		// then left unchanged.
		View scrollView = oblazaActivityDocument.getOblaZaActivity().findViewById(R.id.ScrollViewDocument);
		if (scrollView != null) {
			ControlScroll.disableOverscroll(scrollView);
		}

	}

	/**
	 * Builds a context around the current PdaDocument and the header session bean. Actions whose
	 * isTakeTime is true run wrapped in ActionHolder through runSlowInThread; others run at once
	 * on the calling thread, which is the UI thread when called from a button listener.
	 */
	public void executeActionOnDocument(IServerAction<PdaDocument> action) {
		ActionContext<PdaDocument> actionContext = createContext(documentDataAndLayout.getDocumentData().getPdaDocument());

		if (action.isTakeTime()) {
			ActionHolder<PdaDocument> actionHolder = new ActionHolder<>(oblazaActivityDocument, action, actionContext);
			oblazaActivityDocument.runSlowInThread(actionHolder);
		} else {
			executeActionOnDocumentFast(action, actionContext);
		}
	}

	/**
	 * Runs the action synchronously and logs the outcome. Any result other than OK shows
	 * SAVE_DIALOG_ERROR with the response message, but only when that message is not null. If
	 * ControlConfigApps asks for a reload after actions, the view is rebuilt whether the action
	 * succeeded or not.
	 */
	private void executeActionOnDocumentFast(IServerAction<PdaDocument> action, IActionContext<PdaDocument> actionContext) {

		ResponseActionAll responseActionAll;

		String tag = "ActionExecute";
		ControlLog.info(tag, "pocinjem akciju " + action.getName());

		responseActionAll = action.execute(actionContext);
		if (responseActionAll == ResponseActionAll.OK) {
			ControlLog.info(tag, "uspesno izvedena akcija dokumenta " + action.getName());
		}else {
			ControlLog.info(tag, "neuspesno izvedena dokumenta " + action.getName() +" akcija sa greskom "+responseActionAll.getMessage());
		}

		if (responseActionAll != ResponseActionAll.OK) {
			String message = responseActionAll.getMessage();
			if (message != null) {
				ControlDocumentDialogs.setMessageError(message);
				oblazaActivityDocument.showDialogOblaZa(ControlDocumentDialogs.SAVE_DIALOG_ERROR);
			}

		}

		if (ControlConfigApps.isReloadDataAfterAction()) {
			reloadView();
		}

	}

	/**
	 * Only spinner fields with a non-empty source get items. The source is converted to a long
	 * item-type id and that type's entities are returned; for example, source "12" gives the list
	 * of item type 12, and a field that is not a spinner gives a new empty list.
	 */
	public List<PdaDocumentitem> getListSpinner(FieldDesc itemDesc) {
		List<PdaDocumentitem> listSpinner = ControlObjects.createListGeneric();
		if (!itemDesc.isTypeSpinner()) {
			return listSpinner;
		}
		String source = itemDesc.getSource();
		if (ConstMethods.isEmptyOrNull(source)) {
			return listSpinner;
		}

		long idListItems = ControlConvert.toLong(source);
		return getDocumentItemList(idListItems);
	}

	/**
	 * Gives a new empty list when the document has no session bean for that item type, otherwise
	 * the list that bean returns.
	 */
	private List<PdaDocumentitem> getDocumentItemList(long id) {
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentDataAndLayout.getDocumentData().getPdaDocumentitemAppSession(id);
		if (pdaDocumentitemAppSession == null) {
			return ControlObjects.createListGeneric();
		}
		List<PdaDocumentitem> listEntity = pdaDocumentitemAppSession.getListEntity();
		return listEntity;
	}

	public List<PdaDocumentitem> getDocumentItemList(ItemDesc itemDesc) {
		long id = itemDesc.getId();
		return getDocumentItemList(id);
	}

	/**
	 * For item components, returns the first entity of that item type whose col2 equals itemValue,
	 * ignoring case. Header components, a missing bean or no match give null; itemValue must not
	 * be null, since equalsIgnoreCase is called on it.
	 */
	public PdaDocumentitem getPdaDocumentitem(FieldDesc itemDesc, Components components, String itemValue) {
		if (components.isItems()) {
			long docItemType = components.getDocItemType();
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentDataAndLayout.getDocumentData()
					.getPdaDocumentitemAppSession(docItemType);
			if (pdaDocumentitemAppSession == null) {
				return null;
			} else {
				List<PdaDocumentitem> listEntity = pdaDocumentitemAppSession.getListEntity();
				for (PdaDocumentitem pdaDocumentitem : listEntity) {
					if (itemValue.equalsIgnoreCase(pdaDocumentitem.getCol2())) {
						return pdaDocumentitem;
					}
				}
			}

		}
		return null;
	}

	/**
	 * Splits components into the items flag and item type for the overload below.
	 */
	public String getData(FieldDesc fieldDesc, Components components) {
		boolean items = components.isItems();
		long docItemType = components.getDocItemType();
		return getData(fieldDesc, items, docItemType);
	}

	/**
	 * Handles three cases. A plain header field is read from the document session bean and a plain
	 * item field from the bean of docItemType. A descriptor item field is computed by
	 * ControlCustomFactoryComplex from the current document, the current item, the database helper
	 * and dtid. In the plain cases a null value becomes an empty string.
	 */
	public String getData(FieldDesc fieldDesc, boolean items, long docItemType) {
		Object value;
		String id = fieldDesc.getId();
		boolean descriptor = fieldDesc.isDescriptor();

		DocumentData documentData = documentDataAndLayout.getDocumentData();

		if (items) {
			if (descriptor) {
				PdaDocumentAppSessionBean pdaDocumentAppSession = documentData.getPdaDocumentAppSession();

				PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);
				PdaDocument pdaDocument = pdaDocumentAppSession.getEntityCurrent();
				PdaDocumentitem pdaDocumentitem = pdaDocumentitemAppSession.getEntityCurrent();
				Long dtid = documentData.getDtid();
				return ControlCustomFactoryComplex.getInstance().getConnectedValue(pdaDocument, pdaDocumentitem, oblazaActivityDocument.getDbHelper(), dtid);
			} else {
				PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);
				value = pdaDocumentitemAppSession.getValue(id);
				if (value == null) {
					return "";
				} else {
					return value.toString();
				}
			}

		} else {
			PdaDocumentAppSessionBean pdaDocumentAppSession = documentData.getPdaDocumentAppSession();
			value = pdaDocumentAppSession.getValue(id);
			if (value == null) {
				return "";
			} else {
				return value.toString();
			}
		}
	}

	/**
	 * A non-null retVal is reused as the DocumentDataAndLayout. A null one, or an object of
	 * another type whose cast throws ClassCastException and is caught below, leads to new
	 * DocumentData built by ControlDocuments.createDocumentData with the layout handler given
	 * here.
	 */
	public void createData(CommandDbDocument commandDbDocument, Object retVal, DocumentParams documentParams, DocumentLayoutHandler documentLayoutHandler) {
		if (retVal == null) {
			DocumentData documentData = ControlDocuments.createDocumentData(oblazaActivityDocument.getOblaZaActivity(), commandDbDocument,
					oblazaActivityDocument.getDbHelper(), documentParams, ControlConfigCsvData.PDA_VERSION);
			documentDataAndLayout = new DocumentDataAndLayout(documentData, documentLayoutHandler);
		} else {
			try {
				documentDataAndLayout = (DocumentDataAndLayout) retVal;

			} catch (Exception ex) {
				DocumentData documentData = ControlDocuments.createDocumentData(oblazaActivityDocument.getOblaZaActivity(), commandDbDocument,
						oblazaActivityDocument.getDbHelper(), documentParams, ControlConfigCsvData.PDA_VERSION);
				documentDataAndLayout = new DocumentDataAndLayout(documentData, documentLayoutHandler);
			}

			if (documentDataAndLayout == null) {
				DocumentData documentData = ControlDocuments.createDocumentData(oblazaActivityDocument.getOblaZaActivity(), commandDbDocument,
						oblazaActivityDocument.getDbHelper(), documentParams, ControlConfigCsvData.PDA_VERSION);
				documentDataAndLayout = new DocumentDataAndLayout(documentData, documentLayoutHandler);
			}

		}
	}

	/**
	 * Only closes the activity; nothing is saved here.
	 */
	public void cancelDocument() {
		oblazaActivityDocument.getOblaZaActivity().finish();
	}

	/**
	 * Switches between view and edit mode. The content view is reset first so the rebuild draws
	 * into fresh layouts, then the force-view flag flips and initData runs with it. Missing data
	 * is reported through ControlBugs, tagged with the intent's dtid, instead of throwing.
	 */
	public void changeView() {
		if (documentDataAndLayout == null) {
			ControlBugs.sendOblaZaExceptionNull(oblazaActivityDocument.getOblaZaActivity(), CommonDocumentData.class, "DDLChangeView" + " " + getDocumentType(), CommonDocumentData.class);
			return;
		}
		DocumentData documentData = documentDataAndLayout.getDocumentData();
		if (documentData == null) {
			ControlBugs.sendOblaZaExceptionNull(oblazaActivityDocument.getOblaZaActivity(), CommonDocumentData.class, "DDChangeView" + " " + getDocumentType(), CommonDocumentData.class);
			return;
		}
		initLayout();
		documentData.changeForceView();
		reloadView(documentData);
	}

	/**
	 * Reports missing data in the same way as changeView, but keeps the current content view and
	 * mode.
	 */
	public void reloadView() {
		if (documentDataAndLayout == null) {
			ControlBugs.sendOblaZaExceptionNull(oblazaActivityDocument.getOblaZaActivity(), CommonDocumentData.class, "DDLReloadView" + " " + getDocumentType(), CommonDocumentData.class);
			return;
		}
		DocumentData documentData = documentDataAndLayout.getDocumentData();
		if (documentData == null) {
			ControlBugs.sendOblaZaExceptionNull(oblazaActivityDocument.getOblaZaActivity(), CommonDocumentData.class, "DDReloadView" + " " + getDocumentType(), CommonDocumentData.class);
			return;
		}
		reloadView(documentData);
	}

	/**
	 * Rebuilds with the values stored in documentData and the stored layout handler, so
	 * documentDataAndLayout must be set.
	 */
	public void reloadView(DocumentData documentData) {
		initData(documentData.getDtid(), documentData.getColname(), documentData.getColvalue(), documentData.isForceView(),
				documentDataAndLayout.getDocumentLayoutHandler());
	}

	/**
	 * The second constructor argument is null; the document header's session bean is passed as the
	 * third.
	 */
	public ActionContext<PdaDocument> createContext(PdaDocument t) {
		DocumentData documentData = documentDataAndLayout.getDocumentData();
		return new ActionContext<>(t, null, documentData.getPdaDocumentAppSession());
	}

	/**
	 * Acts only after onPause: it rebuilds the content view and the data, then restores the scroll
	 * saved at pause. sleep is cleared before the work, so a failed rebuild is printed and not
	 * retried on the next resume.
	 */
	public void onResume() {
		if (sleep) {
			sleep = false;
			try {
				initLayout();
				reloadView();
				scrollToLastPosition();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Gives the intent extra dtid as text for error reports, or a marker naming the first null
	 * link in the chain. Any exception becomes dtex- plus its message, and a missing dtid extra
	 * gives 0, the Bundle.getLong default.
	 */
	public String getDocumentType() {
		try {
			if (oblazaActivityDocument == null) {
				return "oblazaActivityDocument==null";
			}
			Activity activity = oblazaActivityDocument.getOblaZaActivity();
			if (activity == null) {
				return "activity==null";
			}
			Intent intent = activity.getIntent();
			if (intent == null) {
				return "intent==null";
			}
			Bundle bundle = intent.getExtras();
			if (bundle == null) {
				return "bundle==null";
			}
			String string = String.valueOf(bundle.getLong("dtid"));
			return string;
		} catch (Exception ex) {
			return "dtex-" + ex.getMessage();
		}
	}

	/**
	 * Picks the content view from the stored layout handler when there is one, otherwise from a
	 * handler looked up by the document's dtid. Both fallback cases are also reported to
	 * ControlBugs, and with no documentDataAndLayout only the footer and title are set up.
	 */
	protected void initLayout() {
		if (documentDataAndLayout == null) {
			initDocumentLayoutCore();
			ControlBugs.sendOblaZaExceptionNull(oblazaActivityDocument.getOblaZaActivity(), this.getClass(), "DDLayoutOnResume" + " " + getDocumentType(), CommonDocumentData.class);
		} else {
			DocumentLayoutHandler documentLayoutHandler = documentDataAndLayout.getDocumentLayoutHandler();
			if (documentLayoutHandler != null) {
				initDocumentLayout(documentLayoutHandler);
			} else {
				DocumentData documentData = documentDataAndLayout.getDocumentData();
				if (documentData != null) {
					initDocumentLayout(documentData);
					ControlBugs.sendOblaZaExceptionNull(oblazaActivityDocument.getOblaZaActivity(), this.getClass(), "DLHandlerOnResume" + " " + getDocumentType(), CommonDocumentData.class);
				}

			}
		}
	}

	/**
	 * Called right after setContentView in initDocumentLayout, so the footer and title are set on
	 * the new view.
	 */
	public void initDocumentLayoutCore() {
		ControlFooterPromo.initFooterAll(oblazaActivityDocument);
		ControlTitle.setTitleTextImage(oblazaActivityDocument.getOblaZaActivity());
	}

	private void initDocumentLayout(DocumentData documentData) {
		long dtid = documentData.getDtid();
		DocumentLayoutHandler documentLayoutHandler = ControlLayouts.getDocumentLayoutHandler(dtid, oblazaActivityDocument.getOblaZaActivity());
		initDocumentLayout(documentLayoutHandler);
	}

	/**
	 * Replacing the content view discards every view built before, which is why initData looks the
	 * layouts up again.
	 */
	private void initDocumentLayout(DocumentLayoutHandler documentLayoutHandler) {
		int layout = documentLayoutHandler.getLayout();
		oblazaActivityDocument.getOblaZaActivity().setContentView(layout);
		initDocumentLayoutCore();
	}

	/**
	 * The scroll offset is read before CommandDocumentDestroy and clearAllView tear the screen
	 * down; sleep makes the next onResume rebuild it.
	 */
	public void onPause() {
		sleep = true;
		scrollY = getScrollPosition();
		CommandDocumentDestroy.destroy(oblazaActivityDocument, false);
		clearAllView();
	}

	/**
	 * Drops the layout and component references so initData builds new ones, and sets the activity
	 * theme again.
	 */
	private void clearAllView() {
		setLinearLayoutDocumentData(null);
		setLinearLayoutDocumentItemsData(null);
		setLinearLayoutDocumentDataBottom(null);
		setComponents(null);
		setControlComponents(null);
		ControlStyle.setTheme(oblazaActivityDocument.getOblaZaActivity());
		clearLayout(oblazaActivityDocument.getOblaZaActivity());
	}

	/**
	 * Passes the anchor view and the current document data to ControlDocumentMoreActions.
	 */
	public void showMoreActions(View view) {
		DocumentData documentData = documentDataAndLayout.getDocumentData();
		ControlDocumentMoreActions.showMoreActions(view, oblazaActivityDocument, documentData);
	}

	public static void clearLayout(Activity activity) {
	}

}
