/*
 * Filters a dialog's list of camera group names as the user types, and finds where a name sits in
 * a list. initSearch wires a text watcher and a clear button to searchFilter, which records the
 * current filter in the shared StringBuffer and replaces the adapter's list with the matching
 * names. Keeping the filter in that buffer lets the dialog restore the last search when it is set
 * up again.
 */
package com.vs.android.cameras.dialogs;

import com.oblaza.android.cameras.dialogs.ItemCameraForList;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.vs.android.cameras.R;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;

public class ControlSearchDialog {

	/**
	 * Returns the index of the last camera row whose name equals name, not the first, since the
	 * loop never stops early; for rows [camera Oslo, ad, camera Oslo] the name "Oslo" gives 2.
	 * Null means no match, and a null name throws.
	 */
	public static Integer getCameraPositionForAllItems(final String name, final List<ItemCameraForList> names) {
		Integer position = null;
		int i = 0;
		for(ItemCameraForList entry : names) {
			if(entry.isCamera() && name.equals(entry.getGroupName())) {
				position = i;
			}
			i++;
		}
		return position;
	}

	/**
	 * Same last-match rule, comparing against each description's name.
	 */
	public static Integer getCameraPositionForAll(final String name, final List<CameraDescriptionNameAndGroup> names) {
		Integer position = null;
		int i = 0;
		for(CameraDescriptionNameAndGroup entry : names) {
			if(name.equals(entry.getName())) {
				position = i;
			}
			i++;
		}
		return position;
	}

	public static Integer getCameraPosition(final String name, final List<String> names) {
		Integer position = null;
		int i = 0;
		for(String entry : names) {
			if(name.equals(entry)) {
				position = i;
			}
			i++;
		}
		return position;
	}


	void initSearch(Dialog dialog, final ListAdapterCameras<String> listAdapterCameras, final List<String> listGroupsOfCameras, Activity activity, final StringBuffer searchStringLast) {
		final EditText editTextSearchFilter = (EditText) dialog.findViewById(R.id.EditTextSearchFilter);
		editTextSearchFilter.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable evt) {
				searchFilter(evt, listAdapterCameras, listGroupsOfCameras, searchStringLast);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}
			@Override
			public void onTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}
		});
		// Restores the previous search into the field and filters the list with it; the clear
		// button and searchFilter write to the buffer without a null check, so it must be
		// non-null.
		if(searchStringLast != null) {
			editTextSearchFilter.setText(searchStringLast);
			searchFilter(editTextSearchFilter.getEditableText(), listAdapterCameras, listGroupsOfCameras, searchStringLast);
		}
		ImageButton buttonCancelSearchFilter = (ImageButton) dialog.findViewById(R.id.ButtonCancelSearchFilter);
		buttonCancelSearchFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Emptying the buffer and the field before refiltering takes the empty-filter
				// path, which shows the full list.
				searchStringLast.setLength(0);
				editTextSearchFilter.setText("");
				searchFilter(editTextSearchFilter.getEditableText(), listAdapterCameras, listGroupsOfCameras, searchStringLast);
			}

		});
		ControlCss.formatClearFilter(buttonCancelSearchFilter, activity);
		// Gives initial focus to the clear button rather than to the text field.
		buttonCancelSearchFilter.requestFocus();
	}

	private void searchFilter(final Editable evt, final ListAdapterCameras<String> listAdapterCameras, final List<String> listGroupsOfCameras, final StringBuffer searchStringLast) {
		searchFilter(evt.toString(), listAdapterCameras, listGroupsOfCameras, searchStringLast);
	}

	private void searchFilter(final String filterString, final ListAdapterCameras<String> listAdapterCameras, final List<String> listGroupsOfCameras, final StringBuffer searchStringLast) {
		// The buffer is updated before the null check, so the typed text is remembered even when
		// there is no list to filter.
		searchStringLast.setLength(0);
		searchStringLast.append(filterString);
		if (listGroupsOfCameras == null)
			return;
		try {
			if (ConstMethods.isEmptyOrNull(filterString)) {
				listAdapterCameras.setListEntity(listGroupsOfCameras);
				listAdapterCameras.notifyDataSetChanged();
				return;
			}
			// Matching is case-insensitive and ignores surrounding spaces: " Ber " becomes "ber"
			// and keeps both "Berlin" and "Alberta". A filter of only spaces that gets past the
			// empty check trims to "", which every non-null entry contains.
			Locale locale = Locale.getDefault();
			String filterTrim = filterString.trim().toLowerCase(locale);
			List<String> listReturn = ControlObjects.createListGeneric();
			for (String entry : listGroupsOfCameras) {
				if (contains(filterTrim, entry)) {
					listReturn.add(entry);
				}
			}
			listAdapterCameras.setListEntity(listReturn);
			listAdapterCameras.notifyDataSetChanged();
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}

	private boolean contains(final String filterTrim, final String entry) {
		if (entry == null)
			return false;
		if(filterTrim == null){
			return true;
		}
		Locale locale = Locale.getDefault();
		String current = entry.toLowerCase(locale);
		if (current.contains(filterTrim)) {
			return true;
		}
		return false;
	}
}
