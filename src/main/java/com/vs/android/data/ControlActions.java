/*
 * Builds the server action lists for a document type: custom actions from
 * ControlCustomFactoryComplex come first, followed by one ServerActionFromDesc for each ActionDesc
 * in the type description.
 */
package com.vs.android.data;

import com.vs.android.actions.ServerActionFromDesc;
import com.vs.android.custom.ControlCustomFactoryComplex;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.framework.action.IServerAction;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlActions {

	public static List<IServerAction<PdaDocument>> getListActions(final OblaZaDbHelper dbd, final Long dtid,
			final DocumentTypeDesc documentTypeDesc, final DocumentData documentData) {
		
		// Without document data, the actions get an empty spinner description map.
		final Map mapSpinnerDescr = (documentData != null) ? documentData
				.getMapSpinnerDescr() : ControlObjects.createMapGeneric();

		List<IServerAction<PdaDocument>> listActionsLocal = null;
		listActionsLocal = ControlCustomFactoryComplex.getInstance().getListActions(dbd, dtid);
		// A null result from the factory is replaced by an empty list so that the loop below can
		// add to it.
		if (listActionsLocal == null) {
			listActionsLocal = ControlObjects.createListGeneric();
		}
		// A null type description or a null action list leaves only the custom actions.
		if (documentTypeDesc != null) {
			final List<ActionDesc> tempListActionDesc = documentTypeDesc.getListActionDesc();
			if (tempListActionDesc != null) {
				for (ActionDesc actionDesc : tempListActionDesc) {
					// mode 1: action shown on a document
					final ServerActionFromDesc serverActionFromDesc = new ServerActionFromDesc(dbd, actionDesc,
							1, mapSpinnerDescr);
					listActionsLocal.add(serverActionFromDesc);
				}
			}
		}

		return listActionsLocal;
	}

	/**
	 * Returns only the factory's save actions, or an empty list when the factory gives null; no
	 * descriptions are added.
	 */
	public static List<IServerAction<PdaDocument>> getListActionsForSave(final OblaZaDbHelper dbd, final Long dtid) {
		List<IServerAction<PdaDocument>> listActionsLocal = null;
		listActionsLocal = ControlCustomFactoryComplex.getInstance().getListActionsForSave(dbd, dtid);
		if (listActionsLocal == null) {
			listActionsLocal = ControlObjects.createListGeneric();
		}

		return listActionsLocal;
	}
}
