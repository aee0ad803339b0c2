package com.vs.android.layouts;

import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.view.components.IncrItemsEdit;
import com.vs.android.view.components.IncrItemsView;

import java.util.List;

/**
 * Called after a document's custom layout is filled, with the views of its items.
 */
public interface DocumentHandler {

	void handle(OblaZaActivityDocument oblaZaActivity, Long idDocument, DocumentTypeDesc documentTypeDesc,
			DocumentData documentData, List<IncrItemsView> listIncrItemsView, List<IncrItemsEdit> listIncrItemsEdit);
}
