/*
 * Builds the option menu for an open document by registering anonymous MenuAction subclasses on a
 * ControlMenu, each of whose execute callbacks forwards to the OblaZaActivityDocument. Flags on
 * the document's DocumentTypeDesc decide whether save, cancel and view are added. The favorites
 * item also needs the custom factory to allow favorites and a resolved DocumentType that does not
 * forbid them. The custom view factory's items and one item per server action are added on every
 * path through addMenuActionsCommon, and a non-editable document gets a back item that cancels it.
 */
package com.vs.android.documents;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.custom.ControlCustomFactoryView;
import com.vs.android.data.ControlDocumentTypes;
import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentType;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.document.CommandFavorites;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.menu.ControlMenu;
import com.vs.android.menu.MenuAction;
import com.vs.android.text.ConstText;
import com.vs.framework.action.IServerAction;

/**
 * Builds the document menu. Which items appear depends on the document type flags. The second and
 * third constructor arguments are 1 to 3 for save, cancel and view, 4 for favorites, 100 upward
 * for server actions and 10000 for back.
 */
public class ControlDocumentMenu {

	/**
	 * Items are added in a fixed order: save, cancel and view (editable types only), then
	 * favorites, then the common items, then back (non-editable types only). For example, a
	 * non-editable type with two server actions gets the custom items, actions with ids 100 and
	 * 101, and back.
	 */
	public static void execute(ControlMenu controlMenu, final DocumentData documentData, final OblaZaActivityDocument activityDocument) {
		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
		boolean editable = documentTypeDesc.isEditable();

		if (editable) {
			if (!documentTypeDesc.isNosave()) {
				addSave(controlMenu, activityDocument);
			}

			if (!documentTypeDesc.isNocancel()) {
				addCancel(controlMenu, activityDocument);
			}

			if (!documentTypeDesc.isBlockview()) {
				addView(controlMenu, activityDocument);
			}
		}

		if (ControlCustomFactory.getInstance().showFavorites()) {
			// The type lookup may return null, and then no favorites item is added even when the
			// factory enables favorites.
			DocumentType documentType = ControlDocumentTypes.getDocumentType(activityDocument.getOblaZaActivity(), documentTypeDesc);
			if ((documentType != null) && !documentType.isNofavorites()) {
				addFavorites(controlMenu, activityDocument);
			}
		}

		addMenuActionsCommon(controlMenu, documentData, activityDocument);

		// Back calls the same cancelDocument as the cancel item and is added only when the
		// editable block above was skipped.
		if (!editable) {
			controlMenu.addMenuAction(new MenuAction(0, 10000, 10000, ConstText.НАЗАД) {
				@Override
				public void execute() {
					activityDocument.cancelDocument();
				}
			});
		}
	}

	/**
	 * Adds the common items first and cancel last, with no save, view, favorites or back; cancel
	 * still obeys the editable and nocancel flags.
	 */
	public static void addMenuActions(ControlMenu controlMenu, final DocumentData documentData, final OblaZaActivityDocument activityDocument) {
		addMenuActionsCommon(controlMenu, documentData, activityDocument);
		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
		if (documentTypeDesc.isEditable() && !documentTypeDesc.isNocancel()) {
			addCancel(controlMenu, activityDocument);
		}
	}

	/**
	 * Custom view items come before the server action items in both entry points.
	 */
	public static void addMenuActionsCommon(ControlMenu controlMenu, final DocumentData documentData, final OblaZaActivityDocument activityDocument) {
		ControlCustomFactoryView.getInstance().addMenu(controlMenu, documentData, activityDocument);
		addMenuForActions(controlMenu, documentData, activityDocument);
	}

	private static void addFavorites(ControlMenu controlMenu, final OblaZaActivityDocument activityDocument) {
		// The title is taken from CommandFavorites once, when the item is built, and execute hands
		// this MenuAction itself to changeFavorite together with the document.
		controlMenu.addMenuAction(new MenuAction(0, 4, 4, CommandFavorites.getFavoriteMenuTitle(activityDocument)) {
			@Override
			public void execute() {
				activityDocument.changeFavorite(this, activityDocument);
			}
		});
	}

	private static void addView(ControlMenu controlMenu, final OblaZaActivityDocument activityDocument) {
		controlMenu.addMenuAction(new MenuAction(0, 3, 3, ConstText.ПРЕГЛЕД) {
			@Override
			public void execute() {
				activityDocument.changeView();
			}
		});
	}

	private static void addCancel(ControlMenu controlMenu, final OblaZaActivityDocument activityDocument) {
		controlMenu.addMenuAction(new MenuAction(0, 2, 2, ConstText.ОДУСТАНИ) {
			@Override
			public void execute() {
				activityDocument.cancelDocument();
			}
		});
	}

	private static void addSave(ControlMenu controlMenu, final OblaZaActivityDocument activityDocument) {
		controlMenu.addMenuAction(new MenuAction(0, 1, 1, ConstText.ЗАПАМТИ) {
			@Override
			public void execute() {
				activityDocument.saveDocument();
			}
		});
	}

	private static void addMenuForActions(ControlMenu controlMenu, final DocumentData documentData, final OblaZaActivityDocument activityDocument) {
		// Ids start at 100 and grow by one per action in list order, so the third action gets 102.
		// An empty list adds nothing, and each item keeps its own serverAction because the loop
		// variable is final and captured per iteration.
		int iii = 100;
		for (final IServerAction serverAction : documentData.getListActions()) {

			controlMenu.addMenuAction(new MenuAction(0, iii, iii, serverAction.getName()) {
				@Override
				public void execute() {
					activityDocument.executeActionOnDocument(serverAction);
				}
			});
			iii++;
		}
	}

}
