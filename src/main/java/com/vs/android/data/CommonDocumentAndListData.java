/*
 * Drives the shared lifecycle of document and list screens for an OblaZaActivityDocumentData.
 * onOblaZaCreate reads the intent extras into DocumentParams and reuses a DocumentDataAndLayout
 * retained across a configuration change when one exists. It then picks a layout handler, sets the
 * content view, footer and title, and starts slow loading through runSlowInThread. initSlow and
 * updateAfterSlow each resolve the layout handler again and pass it with the parameters to the
 * activity's createData and init.
 */
package com.vs.android.data;

import android.app.Activity;
import android.os.Bundle;

import com.vs.android.db.CommandDbDocument;
import com.vs.android.interfaces.OblaZaActivityDocumentData;
import com.vs.android.layouts.ControlLayouts;
import com.vs.android.layouts.DocumentLayoutHandler;
import com.vs.android.system.ControlFooterPromo;
import com.vs.android.text.ConstLoadingMessage;
import com.vs.android.text.ConstText;
import com.oblaza.android.view.title.ControlTitle;
import com.vs.framework.beans.ControlConfigurationBean;

/**
 * Shared setup for document and list screens. Call onOblaZaCreate first: documentParams stays null
 * until then, and isFavoritesAllDialog would throw.
 */
public class CommonDocumentAndListData {
	private final OblaZaActivityDocumentData oblazaActivityDocumentData;
	private DocumentLayoutHandler documentLayoutHandler;

	/**
	 * Package-private; set only by onOblaZaCreate from the intent extras.
	 */
	DocumentParams documentParams;

	/**
	 * Non-null only when the activity returned a DocumentDataAndLayout from
	 * getLastNonConfigurationInstance.
	 */
	private DocumentDataAndLayout documentDataAndLayout;

	public CommonDocumentAndListData(final OblaZaActivityDocumentData oblazaActivityDocumentData) {
		super();
		this.oblazaActivityDocumentData = oblazaActivityDocumentData;
	}

	public boolean isFavoritesAllDialog() {
		return documentParams.isFavoritesAllDialog();
	}

	public DocumentDataAndLayout getDocumentDataAndLayout() {
		return documentDataAndLayout;
	}

	public void onOblaZaCreate() {
		final Activity activity = oblazaActivityDocumentData.getOblaZaActivity();

		final Bundle b = activity.getIntent().getExtras();
		this.documentParams = DocumentParams.createDocumentParams(b);

		// A retained object of any other type is ignored, so documentDataAndLayout stays null and
		// a new handler is built for the dtid.
		Object retainedObject = activity.getLastNonConfigurationInstance();
		if (retainedObject != null && retainedObject instanceof DocumentDataAndLayout) {
			documentDataAndLayout = (DocumentDataAndLayout) retainedObject;
		}
		// da li postoji uskladjeni unutrasnji layout
		if (documentDataAndLayout != null) {
			documentLayoutHandler = documentDataAndLayout.getDocumentLayoutHandler();
		} else {
			documentLayoutHandler = ControlLayouts
					.getDocumentLayoutHandler(documentParams.getDtid(), oblazaActivityDocumentData.getOblaZaActivity());
		}

		// Runs after the handler is chosen because setLayout reads documentLayoutHandler.
		setLayout();
		ControlFooterPromo.initFooterAll(oblazaActivityDocumentData);
		ControlTitle.setTitleTextImage(oblazaActivityDocumentData.getOblaZaActivity());

		if (documentParams.getFavorites()) {
			oblazaActivityDocumentData.runSlowInThread(ConstText.UČITAVAM, ConstLoadingMessage.getLoadingMessage());
		} else {
			oblazaActivityDocumentData.runSlowInThread(ConstText.UČITAVAM, ConstLoadingMessage.getLoadingMessage());
		}

	}

	public void setLayout() {
		// List screens skip this, so their content view is not set here.
		if (!oblazaActivityDocumentData.isDocumentList()) {
			oblazaActivityDocumentData.getOblaZaActivity().setContentView(documentLayoutHandler.getLayout());
		}
	}

	public final void initSlow() {
		final CommandDbDocument commandDbDocument = new CommandDbDocument();
		// Clears the configuration load flag before createData runs.
		ControlConfigurationBean.setLoadData(false);
		// When documentDataAndLayout is set, this returns its handler, and createData also
		// receives that same retained object.
		final DocumentLayoutHandler documentLayoutHandlerLocal = getDocumentHandlerLayoutForParam();
		oblazaActivityDocumentData.createData(commandDbDocument, documentDataAndLayout,
				documentLayoutHandlerLocal, documentParams);
	}

	/**
	 * Tries the retained handler first, then the one chosen in onOblaZaCreate, then a new one for
	 * the current dtid.
	 */
	public DocumentLayoutHandler getDocumentHandlerLayoutForParam() {

		DocumentLayoutHandler documentLayoutHandlerLocal = null;
		// da li postoji uskladjeni unutrasnji layout
		if (documentDataAndLayout != null) {
			documentLayoutHandlerLocal = documentDataAndLayout.getDocumentLayoutHandler();
		}
		// ako ne znamo sigurno
		else if (documentLayoutHandler != null) {
			documentLayoutHandlerLocal = documentLayoutHandler;
		}

		// Covers both a retained object whose handler is null and a handler still missing from
		// onOblaZaCreate.
		if (documentLayoutHandlerLocal == null) {
			documentLayoutHandlerLocal = ControlLayouts.getDocumentLayoutHandler(documentParams.getDtid(),
					oblazaActivityDocumentData.getOblaZaActivity());
		}
		return documentLayoutHandlerLocal;
	}

	public final void updateAfterSlow() {
		final DocumentLayoutHandler documentLayoutHandlerLocal = getDocumentHandlerLayoutForParam();

		oblazaActivityDocumentData.init(documentParams, documentLayoutHandlerLocal);
	}

	/**
	 * Uses the type's label as the title image style; a null description leaves the title
	 * unchanged.
	 */
	public final void addImage(DocumentTypeDesc documentTypeDesc) {
		if (documentTypeDesc != null) {
			String style = documentTypeDesc.getLabel();
			ControlTitle.setTitleImage(oblazaActivityDocumentData.getOblaZaActivity(), style);
		}
	}

}
