/*
 * Static entry points that turn a document item or a link into a service call or a new document
 * screen. The executeService overloads find the item by index and read the service, doc type, send
 * data and style from its description. They then hand off to ControlCommonServiceAction, which
 * sends the whole document instead of the item when the style contains the document flag.
 * handleLink and goTo open ActivityDocument with a bundle carrying the doc type, service and link,
 * or show a toast when the view has no link.
 */
package com.vs.android.view.components;

import android.os.Bundle;
import android.widget.Toast;

import com.vs.android.ActivityDocument;
import com.vs.android.actions.ControlCommonServiceAction;
import com.vs.android.data.FieldDesc;
import com.vs.android.data.ItemDesc;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.interfaces.OblaZaActivityDocumentPart;
import com.vs.android.text.ConstText;
import com.vs.android.view.data.DataTextView;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

import java.util.List;

public class ControlServiceActions {

	/**
	 * An index out of range or any other error is logged, and no service runs.
	 */
	public static void executeService(final int index, final OblaZaActivityDocument activityDocument, final ItemDesc itemDesc) {
		try {
			final List<PdaDocumentitem> documentitemList = activityDocument.getDocumentItemList(itemDesc);
			final PdaDocumentitem documentitem = documentitemList.get(index);
			executeService(activityDocument, itemDesc, documentitem);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void executeService(final OblaZaActivityDocumentPart oblaZaActivityDocumentPart, final ItemDesc itemDesc, final PdaDocumentitem documentitem) {
		try {
			final String docType = itemDesc.getServiceDocType();
			final String senddata = itemDesc.getSenddata();
			final String style = itemDesc.getStyle();
			final String service = itemDesc.getService();
			// The doc type string is converted to a Long here; conversion errors land in the catch
			// and are logged.
			executeService(oblaZaActivityDocumentPart, documentitem, senddata, service, ControlConvert.toLong(docType), style);	
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	public static void executeService(final OblaZaActivityDocumentPart oblaZaActivityDocumentPart, final PdaDocumentitem documentitem, final String sendData, final String service, final Long docType, final String style) {
		// A null or empty style, like a style without the flag, sends the single item.
		if (ConstMethods.isEmptyOrNull(style)) {
			ControlCommonServiceAction.executeAction(documentitem, oblaZaActivityDocumentPart, service, docType, sendData, null);	
		} else {
			// Matched as a substring, so the style can carry other settings beside the flag.
			if (style.contains("senddata:document")) {
				try {
					ControlCommonServiceAction.executeAction(oblaZaActivityDocumentPart.getDocumentData().getPdaDocument(), oblaZaActivityDocumentPart, service, docType, sendData, null);	
				} catch (final Exception e) {
					e.printStackTrace();
				}
			} else {
				ControlCommonServiceAction.executeAction(documentitem, oblaZaActivityDocumentPart, service, docType, sendData, null);	
			}
		}
	}

	public static void handleLink(final OblaZaActivityDocumentPart oblaZaActivityDocumentPart, final DataTextView dataTextView, final FieldDesc fieldDesc) {
		final String link = dataTextView.getLink();
		if (link != null) {
			ControlServiceActions.goTo(oblaZaActivityDocumentPart, fieldDesc, link);
		} else {
			Toast.makeText(oblaZaActivityDocumentPart.getOblaZaActivity(), ConstText.NEMA_DODATNIH_INFORMACIJA, Toast.LENGTH_LONG).show();
		}
	}

	public static void goTo(final OblaZaActivityDocumentPart oblaZaActivityDocumentPart, final FieldDesc fieldDesc, final String link) {
		goTo(oblaZaActivityDocumentPart, fieldDesc.getService(), fieldDesc.getDocType(), link);
	}
	
	/**
	 * With a null or empty service nothing happens, with no message.
	 */
	public static void goTo(final OblaZaActivityDocumentPart oblaZaActivityDocumentPart, final String service, final String docType, final String link) {
		if (!ConstMethods.isEmptyOrNull(service)) {
			executeAction(oblaZaActivityDocumentPart, service, ControlConvert.toLong(docType), link);
		}
	}

	private static void executeAction(final OblaZaActivityDocumentPart oblaZaActivityDocumentPart, final String service, final long docType, final String link) {
		// The base bundle for the doc type comes first, then the service, then the parameters
		// parsed from the link.
		final Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentAction(docType, false, false);
		ControlDocumentBundle.addServiceToBundle(bundle, service, false);
		ControlDocumentBundle.addParamsToServiceBundle(bundle, link, oblaZaActivityDocumentPart.getOblaZaActivity());
		oblaZaActivityDocumentPart.start(oblaZaActivityDocumentPart.getOblaZaActivity(), ActivityDocument.class, bundle);
	}

	/**
	 * The item's col1 text is parsed into a DataTextView; an invalid index throws from get.
	 */
	public static DataTextView parseDataTextViewFromCol1(final List<PdaDocumentitem> documentitemList, final int index) {
		final PdaDocumentitem documentitem = documentitemList.get(index);
		final String col1 = documentitem.getCol1();
		final DataTextView dataTextView = new DataTextView();
		dataTextView.parse(col1);
		return dataTextView;
	}
	
}
