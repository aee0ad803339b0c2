/*
 * Builds one vertical row for a document list: an inner list-item layout holds a header text view
 * showing the description that ControlIsDebugSpecific returns for the document and its 1-based
 * sequence number, and the same helper is then given the text view and layout for further
 * formatting.
 */
package com.vs.android.view.doclist;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblaza.android.util.ControlIsDebugSpecific;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.pda.entity.PdaDocument;

public class ListAdapterView extends LinearLayout {

	private LinearLayout linearLayout;
	private final int position;

	public ListAdapterView(Context context, PdaDocument document, int position) {

		super(context);
		this.position = position;

		// 1 is LinearLayout.VERTICAL.
		setOrientation(1);

		// = Pri prvom ulazu dodaj odgovarajuce linije teksta
		linearLayout = ControlAndroidComponents.createListItem(context);
		addView(linearLayout);
		addDocumentDescription(context, document);

	}

	private void addDocumentDescription(Context context, PdaDocument document) {

		TextView textView = ControlAndroidComponents.createTextViewHeaderName(context);
		// Position 0 is shown as "1".
		String sequencenumberString = String.valueOf(position + 1);
		final String documentDescriptionForList = getText(document, sequencenumberString);
		textView.setText(documentDescriptionForList);
		linearLayout.addView(textView);

		// Runs after setText and addView, so the helper receives a text view that is already
		// filled and attached to linearLayout.
		ControlIsDebugSpecific.formatDocumentDescriptionForList(document, sequencenumberString, textView,
				linearLayout);
	}

	private String getText(PdaDocument document, String sequencenumberString) {

		final String documentDescriptionForList = ControlIsDebugSpecific.getDocumentDescriptionForList(document,
				sequencenumberString);
		return documentDescriptionForList;
	}

}
