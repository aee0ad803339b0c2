package com.vs.android.progress;

import com.vs.android.core.Action;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.documents.ControlSaveDocument;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextErpOther;
import com.vs.framework.interfaces.document.Entity;

/**
 * Ekran prilikom snimanja dokumenta
 *
 */
public class ActionSave<T extends Entity> implements Action {

	//------------------------------------ F I E L D S ---------------------------------

	private final OblaZaActivityDocument activityDocument;
	
	/**
	 * Null after executeSlow means the save succeeded. Otherwise it holds the text returned by
	 * ControlSaveDocument.save.
	 */
	private String message;
	
	private String okMessage;
	
	//------------------------ C O N S T R U C T O R S -----------------------

	public ActionSave(OblaZaActivityDocument document) {
		this(document, null);
	}
	
	public ActionSave(OblaZaActivityDocument activityDocument, String okMessage) {
		this.activityDocument = activityDocument;
		this.okMessage = okMessage;
	}

	@Override
	public void init() {
		// prazno
	}

	@Override
	public void executeSlow() {
		// Saved without coordinates, since both location arguments are null.
		this.message = ControlSaveDocument.save(activityDocument, null, null);
	}

	@Override
	public String getMessage() {
		return ConstTextErpOther.МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ;
	}

	@Override
	public String getTitle() {
		return ConstText.СНИМАМ_ПОДАТКЕ;
	}

	@Override
	public void updateAfterSlow() {
		// On success without okMessage, SAVE_DIALOG_OK is shown. On success with okMessage, that text is
		// set and DIALOG_CUSTOM is shown. On failure, the error is set and SAVE_DIALOG_ERROR is shown.
		if ( this.message == null) {
			if (this.okMessage == null ) {
				this.activityDocument.showDialogOblaZa( ControlDocumentDialogs.SAVE_DIALOG_OK );	
			} else {
				ControlDocumentDialogs.setMessageCustom(this.okMessage);
				this.activityDocument.showDialogOblaZa( ControlDocumentDialogs.DIALOG_CUSTOM );
			} 
		} else {
			ControlDocumentDialogs.setMessageError(message);
			this.activityDocument.showDialogOblaZa( ControlDocumentDialogs.SAVE_DIALOG_ERROR );
		}
	}

}
