/*
 * Adds no-op versions of the complex hooks to the plain defaults: no Dal, no alerts, no connected
 * values, no server actions, and views left as they are. The Cyrillic language, template 2 and the
 * com.vs.android package name are still inherited from ControlCustomDefault. Its document
 * description differs from AbstractControlCustomPublic because it prefixes the type code.
 */
package com.vs.android.custom;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.filter.Dal;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.action.IServerAction;
import com.vs.framework.interfaces.document.Entity;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;

import java.util.List;

public class ControlCustomComplexDefault extends ControlCustomDefault implements ControlCustomComplex{

	@Override
	public Dal getDal(Long iddocumenttype){
		return null;
	}
	
	@Override
	public void formatFilterValueDescr(Entity entity, String value,
			TextView tvEntityDescription, LinearLayout llEntityDescription, Dal dal) {
	}

	@Override
	public void formatFilterValueTitle(Entity entity, String value,
			TextView tvEntityTitle, LinearLayout llEntityTitle, Dal dal) {
	}

	@Override
	public void formatDocumentDescriptionForList(PdaDocument pdaDocument,
			String documentCode, TextView tvDocumentDescriptionForList, LinearLayout documentVerticalLayout) {
		
	}

	/**
	 * Joins the type code and the document code. For example, documentCode "INV" with code "17"
	 * gives "INV - 17", and a null documentCode gives "null - 17".
	 */
	@Override
	public String getDocumentDescription(PdaDocument pdaDocument,
			String documentCode) {
		
		return documentCode + " - " + pdaDocument.getCode();
	}

	/**
	 * Both isForAlert overloads report false, whatever the URL or context.
	 */
	@Override
	public boolean isForAlert(String url) {
		return false;
	}

	@Override
	public boolean isForAlert(Context ctx) {
		return false;
	}

	@Override
	public String getConnectedValue(PdaDocument pdaDocument, PdaDocumentitem pdaDocumentitem, OblaZaDbHelper dbHelper, Long iduser) {
		return null;
	}

	@Override
	public boolean haveConnectedValue(Long iduser) {
		
		return false;
	}

	/**
	 * The second argument is named iddocument here but userid in AbstractControlCustomPublic;
	 * either way it is ignored, and the list is empty.
	 */
	@Override
	public List<IServerAction<PdaDocument>> getListActions(
			OblaZaDbHelper dbHelper, Long iddocument) {
		return ControlObjects.createListGeneric();
	}

	@Override
	public List<IServerAction<PdaDocument>> getListActionsForSave(
			OblaZaDbHelper dbHelper, Long iddocument) {
		return ControlObjects.createListGeneric();
	}

	@Override
	public void handleFrontPage(Activity activity, LinearLayout ll) {}
}
