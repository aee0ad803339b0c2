/*
 * Filters a dialog grid of camera descriptions as the user types. initSearch wires a text watcher
 * and a clear button to searchFilter, which saves the filter in the shared StringBuffer, keeps the
 * entries whose search string contains every filter word, and scrolls the grid back to its first
 * item. The buffer lets a later setup restore the last search.
 */
package com.vs.android.cameras.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;

import com.vs.android.cameras.R;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Search filter for the dialog that lists CameraDescriptionNameAndGroup entries. Each word of the filter
 * is matched separately.
 */
public class ControlSearchDialogForAll {

	/**
	 * Returns the index of the last equal string, since the loop never stops early; null when the
	 * name is absent.
	 */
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

	void initSearch(Dialog dialog, final ListAdapterCameras<CameraDescriptionNameAndGroup> listAdapterCameras, final List<CameraDescriptionNameAndGroup> listGroupsOfCameras, Activity activity, final StringBuffer searchStringLast, final GridView gridView) {
		final EditText editTextSearchFilter = (EditText) dialog.findViewById(R.id.EditTextSearchFilter);
		editTextSearchFilter.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable evt) {
				searchFilter(evt, listAdapterCameras, listGroupsOfCameras, searchStringLast, gridView);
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
		// Restores the previous search into the field and refilters the grid with it.
		if(searchStringLast != null) {
			editTextSearchFilter.setText(searchStringLast);
			searchFilter(editTextSearchFilter.getEditableText(), listAdapterCameras, listGroupsOfCameras, searchStringLast, gridView);
		}
		ImageButton buttonCancelSearchFilter = (ImageButton) dialog.findViewById(R.id.ButtonCancelSearchFilter);
		buttonCancelSearchFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Emptying the buffer and the field before refiltering takes the empty-filter
				// path, which restores the full list.
				searchStringLast.setLength(0);
				editTextSearchFilter.setText("");
				searchFilter(editTextSearchFilter.getEditableText(), listAdapterCameras, listGroupsOfCameras, searchStringLast, gridView);
			}

		});
		ControlCss.formatClearFilter(buttonCancelSearchFilter, activity);
		buttonCancelSearchFilter.requestFocus();
	}

	private void searchFilter(final Editable evt, final ListAdapterCameras<CameraDescriptionNameAndGroup> listAdapterCameras, final List<CameraDescriptionNameAndGroup> listGroupsOfCameras, final StringBuffer searchStringLast, final GridView gridView) {
		searchFilter(evt.toString(), listAdapterCameras, listGroupsOfCameras, searchStringLast, gridView);
	}

	private void searchFilter(final String filterString, final ListAdapterCameras<CameraDescriptionNameAndGroup> listAdapterCameras, final List<CameraDescriptionNameAndGroup> listGroupsOfCameras, final StringBuffer searchStringLast, final GridView gridView) {
		searchStringLast.setLength(0);
		searchStringLast.append(filterString);
		if (listGroupsOfCameras == null)
			return;
		try {
			if (ConstMethods.isEmptyOrNull(filterString)) {
				listAdapterCameras.setListEntity(listGroupsOfCameras);
				// The selection is reset before the adapter is notified, so after each change the
				// grid goes back to its first item.
				selectFirstItem(gridView);
				listAdapterCameras.notifyDataSetChanged();
				return;
			}
			Locale locale = Locale.getDefault();
			String filterTrim = filterString.trim().toLowerCase(locale);
			// Splits the lowered filter into runs of word characters, dropping spaces and
			// punctuation: "new  york!" gives [new, york]. Java's \w covers only ASCII letters,
			// digits and underscore here, so "zürich" gives [z, rich]. A filter with no word
			// characters, such as "!!", gives no words, and every non-null entry then matches.
			Pattern p = Pattern.compile("\\w+");
			Matcher m = p.matcher(filterTrim);
			List<String> listWords = ControlObjects.createListGeneric();
			while (m.find()) {
				listWords.add(m.group());
			}
			List<CameraDescriptionNameAndGroup> listReturn = ControlObjects.createListGeneric();
			for (CameraDescriptionNameAndGroup entry : listGroupsOfCameras) {
				if (contains(listWords, entry)) {
					listReturn.add(entry);
				}
			}
			listAdapterCameras.setListEntity(listReturn);
			selectFirstItem(gridView);
			listAdapterCameras.notifyDataSetChanged();
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}

	/**
	 * A null grid or any error from setSelection is only printed, so filtering still completes.
	 */
	public void selectFirstItem(final GridView gridView) {
		try {
			gridView.setSelection(0);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An entry matches only if its search string contains every word; the words are lowercase and
	 * String.contains is case-sensitive, so the search string must hold them in lowercase. A null
	 * search string throws, and searchFilter then reports it and leaves the adapter list
	 * unchanged.
	 */
	private boolean contains(final List<String> listWords, final CameraDescriptionNameAndGroup entry) {
		if (entry == null)
			return false;
		if(listWords == null){
			return true;
		}
		String current = entry.getSearchString();
		for (String word : listWords) {
			if(current.contains(word)) {
				continue;
			} else {
				return false;
			}
		}
		return true;
	}
}
