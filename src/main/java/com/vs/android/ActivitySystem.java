/*
 * Runs the main system screen, which is rebuilt on every resume and torn down on every pause.
 * loadData sets the layout, the custom menu and an optional auto-login, then starts slow work
 * through runSlowInThread. initSlow updates app data and stores the filter and document-type lists
 * in fields. updateAfterSlow builds the dashboard from those fields, so it relies on initSlow
 * having filled them. onOblaZaPause clears them again.
 */
package com.vs.android;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.vs.android.commands.ControlCommands;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.constants.ConstDefaults;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.CommonDocumentData;
import com.vs.android.data.ControlDocumentTypes;
import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentType;
import com.vs.android.db.CommandDbFilter;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.document.CommandDocumentDestroy;
import com.vs.android.interfaces.OblaZaActivityDocumentPart;
import com.vs.android.menu.MenuAction;
import com.vs.android.prefs.ControlSettingsUser;
import com.vs.android.system.ControlAppDataUpdate;
import com.vs.android.system.ControlBarcode;
import com.vs.android.system.ControlContactDialog;
import com.vs.android.system.ControlFooterPromo;
import com.oblaza.android.system.ControlSystemBack;
import com.vs.android.system.ControlSystemDashboard;
import com.vs.android.system.ControlWebCache;
import com.vs.android.text.ConstLoadingMessage;
import com.vs.android.text.ConstText;
import com.vs.android.view.R;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.view.title.ControlTitle;
import com.vs.cbpda.entity.CbpdaFilter;
import com.oblaza.android.core.activities.OblaZaDbActivity;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public class ActivitySystem extends OblaZaDbActivity implements OblaZaActivityDocumentPart {

	/**
	 * Dialog ID handled in both onCreateOblaZaDialog and onPrepareDialog; any other ID gives a
	 * null dialog and no preparation.
	 */
	public static final int DIALOG_CONTACT = 21;

	/**
	 * Filled in initSlow, read in updateAfterSlow and reset to null in onOblaZaPause.
	 */
	private List<CbpdaFilter> listFilter = null;
	private List<DocumentType> listDocumentType = null;

	@Override
	protected void onOblaZaResume() {
		loadData();
	}

	@Override
	protected void onOblaZaPause() {
		// Undoes what loadData and updateAfterSlow built, so the next resume starts from a fresh
		// layout and fresh lists.
		CommandDocumentDestroy.destroySystem(this);
		CommonDocumentData.clearLayout(this);
		listFilter = null;
		listDocumentType = null;
	}

	@Override
	public DocumentData getDocumentData() {
		// This screen has no document of its own.
		return null;
	}

	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {
	}

	public void loadData() {
		// Replaces the whole view tree, so repeated resumes do not stack content.
		setContentView(R.layout.layout_system);

		// custom menu
		CommandCustom command = ControlCustomInstance.getInstance();
		if (command != null) {
			command.addCustomMenu(this);
		}

		// autologin
		if (ControlCustomFactory.getInstance().autoLogin()) {
			// Auto-login passes the fixed admin password constant, user ID 0 and an empty string
			// to loginOk.
			ControlSettingsUser.loginOk(this, ConstDefaults.USER_PASSWORD_ADMINPDA, 0l, "");
		}

		// loading message
		String message = ConstLoadingMessage.getLoadingMessage();
		runSlowInThread(ConstText.STARTUJEM_APLIKACIJU, message);
	}

	@Override
	public Dialog onCreateOblaZaDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIALOG_CONTACT:
			dialog = ControlContactDialog.createContactDialog(this);
			break;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case DIALOG_CONTACT:
			ControlContactDialog.prepareContactDialog(dialog);
			break;
		}
	}

	@Override
	protected void onOblaZaStart() {
		if (ControlCommands.isRestartSystem()) {
			// The flag is cleared before the style restart, so one request causes only one
			// restart.
			ControlCommands.setRestartSystem(false);
			ControlStyle.restart(this);
		}
	}

	@Override
	public void addMenuActions() {
		final boolean isErp = ControlCustomFactory.getInstance().isErp();
		if (isErp) {
			ControlContactDialog.addMenuContact(this);
		}

		getControlMenu().addMenuAction(
				new MenuAction(0, 2, 2, ConstText.НАЗАД) {
					public void execute() {
						ActivitySystem.this.finish();
					}
				});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back-key helper sees the event first; the default key handling still runs and
		// decides the return value.
		ControlSystemBack.handleKeyDown(keyCode, event, this);
		return super.onKeyDown(keyCode, event);
	}

	@SuppressLint("Override")
	@Override
	public void onBackPressed() {
		// Back handling is left entirely to ControlSystemBack; the default back behaviour is not
		// called.
		ControlSystemBack.onBackPressed(this);
	}

	@Override
	public void initSlow() {
		// update data
		ControlAppDataUpdate.updateData(this);

		// Both lists are only stored here; they reach the views in updateAfterSlow.
		listFilter = getListFilter();
		listDocumentType = ControlDocumentTypes.getListDocumentType(this);

		// Web view cache
		ControlWebCache.clearCache(this);
	}

	private List<CbpdaFilter> getListFilter() {
		OblaZaDbHelper dbhelper = controlOblaZaActivityData.getDbHelper();
		// Without a database helper, a message is printed and an empty list is returned instead of
		// querying.
		if (dbhelper == null) {
			System.out.println("CommandDbFilter.getListFilter() dbhelper je null");
			return ControlObjects.createListGeneric();
		}
		// Filters are loaded for the logged-in user, or for the admin user taken from settings.
		Long userId = ControlSettingsUser.getLoggedUserIdOrForAdminFromSettings(this);
		CommandDbFilter command = new CommandDbFilter();
		List<CbpdaFilter> listFilter = command.getListFilter(dbhelper, userId);
		return listFilter;
	}

	@Override
	public void updateAfterSlow() {
		ControlTitle.setTitleImageMain(this);
		new ControlSystemDashboard(listFilter, listDocumentType).addToDashboard(this);
		// footer
		ControlFooterPromo.initAll(this);

		View view = findViewById(R.id.ScrollViewSystem);
		// The scroll view is optional in the layout, so overscroll is turned off only when it
		// exists.
		if (view != null) {
			ControlScroll.disableOverscroll(view);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Every activity result goes to the barcode handler, whatever the request code.
		ControlBarcode.handleBarcodeResult(requestCode, resultCode, intent, this);
	}

	public static int getActionIconSizeDip() {
		// Fixed action icon size of 48 dip.
		return 48;
	}

	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

}
