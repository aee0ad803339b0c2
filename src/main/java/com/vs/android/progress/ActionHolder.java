/*
 * Runs one server action as a progress step and reports the outcome. The action and its context
 * are fixed at construction. executeSlow calls the action and keeps any failure text in a field.
 * updateAfterSlow then reads that field, so it must run after executeSlow: it shows an error
 * dialog on failure and reloads the document view in every case.
 */
package com.vs.android.progress;

import com.vs.android.core.Action;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.util.ControlLog;
import com.vs.framework.action.IActionContext;
import com.vs.framework.action.IServerAction;
import com.vs.framework.action.all.ResponseActionAll;
import com.vs.framework.interfaces.document.Entity;

public class ActionHolder<T extends Entity> implements Action {

	/**
	 * Null means the action succeeded or has not run yet; otherwise it holds the failure text from
	 * the last executeSlow, which updateAfterSlow shows.
	 */
	private String message = null;
	
	private final OblaZaActivityDocument activityDocument;

	private final IServerAction<T> serverAction;
	
	private final IActionContext<T> actionContext;
	
	public ActionHolder(OblaZaActivityDocument activityDocument, 
						IServerAction<T> serverAction,
						IActionContext<T> actionContext) {
		this.activityDocument = activityDocument;
		this.serverAction = serverAction;
		this.actionContext = actionContext;
	}
	
	@Override
	public void executeSlow() {
		ControlLog.info("ActionExecute", "pocinjem akciju " + this.serverAction.getName());
		
		ResponseActionAll response = this.serverAction.execute(actionContext);
		
		// Success is tested by identity with OK, so any other response, including null, goes to
		// the else branch.
		if ( response == ResponseActionAll.OK ) {
			ControlLog.info("ActionExecute", "uspesno izvedena akcija holdera " + this.serverAction.getName());
			message = null;
		} else {
			// Cleared on success and overwritten on failure, so a rerun never shows an earlier
			// error.
			message = response.getMessage();
			ControlLog.info("ActionExecute", "neuspesno izvedena holdera " + this.serverAction.getName() 
				+ " akcija sa greskom " + message);
		}
		
	}
	
	@Override
	public void init() {
		// prazno
	}

	@Override
	public String getMessage() {
		// This is the progress text, made of the shared constant and the action name; it is not
		// the stored failure message.
		return ConstTextPartSpecific.ИЗВРШАВАМ_АКЦИЈУ + " " + this.serverAction.getName();
	}

	@Override
	public String getTitle() {
		return ConstTextPartSpecific.ИЗВРШАВАМ_АКЦИЈУ;
	}
	
	@Override
	public void updateAfterSlow() {
		if ( message != null ) {
			ControlDocumentDialogs.setMessageError(message);
			this.activityDocument.showDialogOblaZa( ControlDocumentDialogs.SAVE_DIALOG_ERROR );
		}
		
		// The view is reloaded whether or not the error dialog was shown.
		this.activityDocument.reloadView();
	}

}
