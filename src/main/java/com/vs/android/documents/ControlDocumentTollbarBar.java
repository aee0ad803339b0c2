/*
 * Puts save, edit/view toggle and more-actions buttons on the document's title action bar. Each
 * method builds an ActionDrawable identified by a string id. It adds the drawable when the bar has
 * none with that id, or reloads the existing one, so repeated calls keep one button per id.
 * Nothing happens when ControlTitle returns no action bar for the document.
 */
package com.vs.android.documents;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.view.R;
import com.oblaza.android.view.control.ControlIcons;
import com.oblaza.android.view.title.ControlTitle;

public class ControlDocumentTollbarBar {
	/**
	 * These ids are what findActionDrawableById matches on, so each button needs a distinct id or
	 * a later button would reload an earlier one instead of being added.
	 */
	public static final String ACTION_EDITSHOW_ID = "editshow";
	final static String ACTION_MOREACTIONS_ID = "moreactions";
	public static final String ACTION_SAVE_ID = "save";

	public static void addSaveToBar(final OblaZaActivityDocument activityDocument) {
		final ActionBar actionBar = ControlTitle.getActionBar(activityDocument);
		if (actionBar != null) {
			final ActionBar.ActionDrawable actionDrawable;
			// The drawable is loaded once per call here and the same instance is returned by every
			// getDrawable call.
			final Drawable drawable = activityDocument.getOblaZaActivity().getResources().getDrawable(R.drawable.zapamti);
			actionDrawable = new ActionBar.ActionDrawable() {

				@Override
				public Drawable getDrawable() {
					return drawable;
				}

				@Override
				public void performAction(View view) {
					activityDocument.saveDocument();
				}

				@Override
				public String getId() {
					return ACTION_SAVE_ID;
				}

			};
			if (actionBar.findActionDrawableById(ACTION_SAVE_ID) == null) {
				actionBar.addAction(actionDrawable);
			} else {
				actionBar.reloadActionDrawable(actionDrawable);
			}
		}
	}

	public static void addEditShowToBar(final OblaZaActivityDocument activityDocument, boolean edit) {
		final ActionBar actionBarTitle = ControlTitle.getActionBar(activityDocument);
		if (actionBarTitle != null) {
			final Activity oblazaActivity = activityDocument.getOblaZaActivity();
			final ActionBar.ActionDrawable actionDrawable;
			actionDrawable = new ActionBar.ActionDrawable() {

				@Override
				public Drawable getDrawable() {
					// The icon is chosen anew each time getDrawable runs, from the document data's
					// forceView flag: izmena while forced to view, pregled otherwise, so a reload
					// after changeView shows the icon for the new mode.
					if (activityDocument.getCommonDocumentData().getDocumentDataAndLayout().getDocumentData().isForceView()) {
						return oblazaActivity.getResources().getDrawable(R.drawable.izmena);
					} else {
						return oblazaActivity.getResources().getDrawable(R.drawable.pregled);
					}
				}

				@Override
				public void performAction(View view) {
					// The progress bar is shown around changeView, and afterwards the button
					// reloads itself so the bar asks getDrawable again and picks up the switched
					// icon.
					actionBarTitle.setProgressBarVisibility(View.VISIBLE);
					activityDocument.changeView();
					actionBarTitle.setProgressBarVisibility(View.GONE);
					actionBarTitle.reloadActionDrawable(this);
				}

				@Override
				public String getId() {
					return ACTION_EDITSHOW_ID;
				}

			};
			if (actionBarTitle.findActionDrawableById(ACTION_EDITSHOW_ID) == null) {
				actionBarTitle.addAction(actionDrawable);
			} else {
				actionBarTitle.reloadActionDrawable(actionDrawable);
			}
		}
	}

	public static void addMoreActionsToBar(final OblaZaActivityDocument activityDocument) {
		final ActionBar actionBar = ControlTitle.getActionBar(activityDocument);
		if (actionBar != null) {

			final Activity oblaZaActivity = activityDocument.getOblaZaActivity();
			final Drawable drawable;
			// The drawable is fixed at creation: josakcija when the custom factory reports ERP,
			// otherwise the icon named "icon" from ControlIcons.
			if (ControlCustomFactory.getInstance().isErp()) {
				drawable = oblaZaActivity.getResources().getDrawable(R.drawable.josakcija);
			} else {
				drawable = ControlIcons.getIconDrawable(oblaZaActivity, "icon");
			}

			final ActionBar.ActionDrawable actionDrawable;
			actionDrawable = new ActionBar.ActionDrawable() {

				@Override
				public Drawable getDrawable() {
					return drawable;
				}

				@Override
				public void performAction(View view) {
					// The tapped view is passed on to showMoreActions.
					activityDocument.showMoreActions(view);
				}

				@Override
				public String getId() {
					return ACTION_MOREACTIONS_ID;
				}

			};
			if (actionBar.findActionDrawableById(ACTION_MOREACTIONS_ID) == null) {
				actionBar.addAction(actionDrawable);
			} else {
				actionBar.reloadActionDrawable(actionDrawable);
			}
		}
	}

}
