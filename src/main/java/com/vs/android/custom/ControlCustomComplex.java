/*
 * Adds hooks that depend on documents and views to the build customisation: a Dal per document
 * type, formatting of filter values and document descriptions into given text views and layouts,
 * values tied to a document item, server actions for the list and for saving, the front page and
 * alert checks. The two filter formatters also take a Dal, the kind getDal returns per document
 * type.
 */
package com.vs.android.custom;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.filter.Dal;
import com.vs.framework.action.IServerAction;
import com.vs.framework.interfaces.document.Entity;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Customisation that also formats documents and filters, gives actions and the front page.
 */
public interface ControlCustomComplex extends ControlCustom {

	Dal getDal(Long iddocumenttype);

	void formatFilterValueDescr(Entity entity, String value, TextView tvEntityDescription, LinearLayout llEntityDescription, Dal dal);

	void formatFilterValueTitle(Entity entity, String value, TextView tvEntityTitle, LinearLayout llEntityTitle, Dal dal);

	void formatDocumentDescriptionForList(PdaDocument pdaDocument, String documentCode, TextView tv, LinearLayout documentVerticalLayout);

	String getDocumentDescription(PdaDocument pdaDocument, String documentCode);

	String getConnectedValue(PdaDocument pdaDocument, PdaDocumentitem pdaDocumentitem, OblaZaDbHelper dbHelper, Long iduser);

	/**
	 * It takes only a user id, so whether connected values exist is decided per user, not per
	 * document.
	 */
	boolean haveConnectedValue(Long iduser);

	List<IServerAction<PdaDocument>> getListActions(OblaZaDbHelper dbHelper, Long userid);

	List<IServerAction<PdaDocument>> getListActionsForSave(OblaZaDbHelper dbHelper, Long userid);

	void handleFrontPage(Activity activity, LinearLayout ll);

	boolean isForAlert(Context ctx);

	boolean isForAlert(String url);
}
