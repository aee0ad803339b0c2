/*
 * Offers a contact entry. A menu action asks the activity data to show a dialog by id, and
 * createContactDialog builds a cancelable dialog from an inflated layout with a single close
 * button.
 */
package com.vs.android.system;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import com.vs.android.menu.MenuAction;
import com.vs.android.text.ConstText;
import com.vs.android.view.R;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.components.VsAlertDialog;
import com.oblaza.android.core.controls.ControlDialog;

/**
 * Contact dialog
 */
public class ControlContactDialog {

	/**
	 * Add contact menu
	 */
	public static void addMenuContact (final OblaZaActivity oblazaActivity) {
		// The item has no group and takes Menu.FIRST as both its id and its order. Executing it
		// only requests the dialog and does not build one.
		oblazaActivity.getControlMenu().addMenuAction(
	    		new MenuAction(Menu.NONE, Menu.FIRST , Menu.FIRST, ConstText.KONTAKT) {
					@Override
					public void execute () {
						// Contact dialog id
						oblazaActivity.getControlOblaZaActivityData().showDialogOblaZa(21);
					}
				});
	}
	
	// ====================================================
	// DIALOG CONTACT
	// ====================================================
	
	public static Dialog createContactDialog (Activity activity) {
		VsAlertDialog.Builder builder = new VsAlertDialog.Builder(activity, true);
		builder.setTitle(ConstText.KONTAKT);
		builder.setCancelable(true);
		
		LayoutInflater inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(R.layout.layout_dialog_contact_vs, null);
		
		ControlDialog.setDialogWide(activity, view);

		builder.setView(view);
		builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Close cancels the dialog, which has the same result as the back key that
				// setCancelable(true) permits.
				dialog.cancel();
			}
		});
								
		Dialog alertDialog = builder.create();	
		return alertDialog;
	}

	public static void prepareContactDialog (Dialog dialog) {
	}
}
