package com.vs.android.document;

import android.app.Activity;
import android.content.Intent;

import com.oblaza.android.core.adds.ControlWallsAndMarket;
import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.documents.ControlDataToShare;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstUrl;

/**
 * Shares the shown document, or the application itself, as plain text through the apps that take
 * ACTION_SEND.
 */
public class CommandShareData {

	/**
	 * The text is the document as ControlDataToShare writes it; the subject is the document type.
	 */
	public static void shareData(OblaZaActivityDocument activityDocument) {
		Activity activity = activityDocument.getOblaZaActivity();
		DocumentData documentData = activityDocument.getDocumentData();
		String text = new ControlDataToShare().toData(activityDocument, documentData);

		String subject = "";
		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
		if (documentTypeDesc != null) {
			subject = documentTypeDesc.getLabelTranslated();
		}
		send(activity, subject, text, ConstText.PODELI_SA_DRUGIMA);
	}

	/**
	 * Sends the store address of this app.
	 */
	public static void shareApplication(Activity activity) {
		String text = ConstUrl.MARKET + "?id=" + activity.getPackageName();
		String label = ControlWallsAndMarket.getLabelShareAppName(activity);
		send(activity, label, text, label);
	}

	private static void send(Activity activity, String subject, String text, String chooserTitle) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, chooserTitle));
	}
}
