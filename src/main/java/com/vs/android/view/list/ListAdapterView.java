/*
 * Builds a vertical list row for an entity: title and description text views go into an inner
 * layout, each gated by the Dal's show flags when a Dal exists, and each is then passed to
 * ControlIsDebugSpecific for extra formatting.
 */
package com.vs.android.view.list;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.filter.Dal;
import com.oblaza.android.util.ControlIsDebugSpecific;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.framework.interfaces.document.Entity;
import com.oblaza.library.consts.ConstMethods;

public class ListAdapterView extends LinearLayout {

	private LinearLayout hlv;

	public ListAdapterView(Context context, Dal dal, Entity entity) {

		super(context);

		setOrientation(1);

		// = Pri prvom ulazu dodaj odgovarajuce linije teksta
		hlv = ControlAndroidComponents.createListItem(context);
		this.addView(hlv);
		// With no dal both parts are added, and the null dal is still passed on to the formatters.
		if (dal == null) {
			addTitle(context, entity, dal);
			addDesc(context, entity, dal);
		} else {
			if (dal.isShowName())
				addTitle(context, entity, dal);
			if (dal.isShowDescr())
				addDesc(context, entity, dal);
		}
	}

	private void addTitle(Context context, Entity entity, Dal dal) {
		TextView tvName = ControlAndroidComponents.createTextViewHeaderName(context);
		String name = entity.getName();
		tvName.setText(name);
		hlv.addView(tvName);

		ControlIsDebugSpecific.formatFilterValueTitle(entity, name, tvName, hlv, dal);
	}

	private void addDesc(Context context, Entity entity, Dal dal) {
		TextView tvDescr = ControlAndroidComponents.createTextViewHeaderDescr(context);
		String descr = entity.getDescr();
		// An empty or null description adds no view and skips formatting.
		if (!ConstMethods.isEmptyOrNull(descr)) {
			// Turns the two-character sequence backslash-n stored in the data into a real line
			// break, so "a\nb" shows on two lines.
			descr = descr.replace("\\n", "\n");
			tvDescr.setText(descr);
			hlv.addView(tvDescr);

			ControlIsDebugSpecific.formatFilterValueDescr(entity, descr, tvDescr, hlv, dal);

		}
	}

}
