package com.vs.android.data;

import android.view.View;

import com.oblaza.library.consts.ControlObjects;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.framework.action.IServerAction;
import com.vs.pda.entity.PdaDocument;

import java.util.List;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

/**
 * The "more" button of a document: a popup with the document's actions, anchored to the button.
 */
public class ControlDocumentMoreActions {

	/**
	 * A picked entry runs its action on the document. Popup entries and actions are added in the
	 * same order, so the click position indexes the action list.
	 */
	public static void showMoreActions(View view, final OblaZaActivityDocument activityDocument, DocumentData documentData) {
		final List<IExecuteAction> listExecuteActions = ControlObjects.createListGeneric();
		QuickAction quickAction = new QuickAction(activityDocument.getOblaZaActivity(), 1);

		for (final IServerAction<PdaDocument> serverAction : documentData.getListActions()) {
			// ids start at 1
			quickAction.addActionItem(new ActionItem(listExecuteActions.size() + 1, serverAction.getName(), null));
			listExecuteActions.add(new IExecuteAction() {
				@Override
				public void execute() {
					activityDocument.executeActionOnDocument(serverAction);
				}
			});
		}

		quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				listExecuteActions.get(pos).execute();
			}
		});

		quickAction.show(view);
	}
}
