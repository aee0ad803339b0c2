/*
 * Builds a vertical row showing an item's col2 text and reports a position taken from the item's
 * col20 when that converts to an integer, falling back to the adapter position the row was created
 * with.
 */
package com.vs.android.view.spinnerlist;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

public class ListAdapterView extends LinearLayout {

	private final LinearLayout linearLayout;
	/**
	 * Kept so that getPosition can read col20 after construction.
	 */
	private final PdaDocumentitem pdaDocumentitem;
	private final int position;

	public ListAdapterView(Context context, PdaDocumentitem pdaDocumentitem, int position) {

		super(context);
		this.position = position;

		setOrientation(1);
		this.pdaDocumentitem = pdaDocumentitem;

		// = Pri prvom ulazu dodaj odgovarajuce linije teksta
		linearLayout = ControlAndroidComponents.createListItem(context);
		this.addView(linearLayout);
		addDocumentDescription(context, pdaDocumentitem);
	}

	private void addDocumentDescription(Context context, PdaDocumentitem pdaDocumentitem) {

		TextView textView = ControlAndroidComponents.createTextViewHeaderName(context);
		textView.setText(pdaDocumentitem.getCol2());
		linearLayout.addView(textView);
	}

	/**
	 * For example, col20 "7" returns 7 whatever the row, while a null, empty or unconvertible
	 * col20 returns the stored position.
	 */
	public int getPosition() {
		String col20 = pdaDocumentitem.getCol20();
		if (ConstMethods.isEmptyOrNull(col20)) {
			return position;
		} else {
			Integer i = ControlConvert.toInteger(col20);
			if (i == null)
				return position;
			return i;
		}
	}

}
