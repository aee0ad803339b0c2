/*
 * Filters a grid of cameras as the user types into a search box. initSearch connects the EditText
 * and the clear button to searchFilter. searchFilter narrows the full list to cameras whose search
 * string contains every word of the query and hands the result to the adapter. The caller's
 * StringBuffer is shared state: each pass overwrites it with the current query, and initSearch
 * puts its contents back into the field and filters with them. Each completed pass selects the
 * first grid row and runs the optional listener.
 */
package com.vs.android.common;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;

import com.vs.android.cameras.R;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.dialogs.ListAdapterCameras;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ControlSearchDialogAllForSection {

	/**
	 * Returns the index of the last element equal to cameraName, or null if there is none: for [a,
	 * b, a] and a it returns 2, because the loop never stops early.
	 */
	public static Integer getCameraPosition(final String cameraName, final List<String> list) {
		Integer result = null;
		int position = 0;

		for (String item : list) {
			if (cameraName.equals(item)) {
				result = position;
			}

			position++;
		}

		return result;
	}

	public void initSearch(final View rootView, final ListAdapterCameras<CameraDescrNameAndGroup> adapter,
			final List<CameraDescrNameAndGroup> listAll, final Activity activity,
			final StringBuffer searchStringLast, final GridView gridView,
			final ListenerExecute listenerExecute) {

		final EditText editTextSearchFilter = (EditText) rootView.findViewById(R.id.EditTextSearchFilter);

		editTextSearchFilter.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			}

			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			}

			@Override
			public void afterTextChanged(final Editable s) {
				searchFilter(s, adapter, listAll, searchStringLast, gridView, listenerExecute);
			}
		});

		if (searchStringLast != null) {
			// setText also fires the watcher registered above, so the filter runs there as well as
			// in the explicit call below.
			editTextSearchFilter.setText(searchStringLast);
			searchFilter(editTextSearchFilter.getEditableText(), adapter, listAll, searchStringLast, gridView, listenerExecute);
		}

		ImageButton buttonCancelSearchFilter = (ImageButton) rootView.findViewById(R.id.ButtonCancelSearchFilter);

		buttonCancelSearchFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Emptying the shared buffer and the field, then filtering with an empty query,
				// restores the whole list.
				searchStringLast.setLength(0);
				editTextSearchFilter.setText("");

				searchFilter(editTextSearchFilter.getEditableText(), adapter, listAll, searchStringLast, gridView, listenerExecute);
			}
		});

		ControlCss.formatClearFilter(buttonCancelSearchFilter, activity);

		// Focus moves to the clear button, off the text field.
		buttonCancelSearchFilter.requestFocus();

	}

	private void searchFilter(final Editable s, final ListAdapterCameras<CameraDescrNameAndGroup> adapter,
			final List<CameraDescrNameAndGroup> listAll, final StringBuffer searchStringLast, final GridView gridView,
			final ListenerExecute listenerExecute) {
		String searchString = s.toString();
		searchFilter(searchString, adapter, listAll, searchStringLast, gridView, listenerExecute);
	}

	private void searchFilter(final String searchString, final ListAdapterCameras<CameraDescrNameAndGroup> adapter,
			final List<CameraDescrNameAndGroup> listSessionAll, final StringBuffer searchStringLast, final GridView gridView,
			final ListenerExecute listenerExecute) {

		// The buffer is updated before the null check, so the query is remembered even when there
		// is no list to filter.
		searchStringLast.setLength(0);
		searchStringLast.append(searchString);

		if (listSessionAll == null) {
			return;
		}

		try {

			// An empty query sets listSessionAll itself back on the adapter.
			if (ConstMethods.isEmptyOrNull(searchString)) {
				adapter.setListEntity(listSessionAll);

				selectFirstItem(gridView);

				adapter.notifyDataSetChanged();

				if (listenerExecute != null) {
					listenerExecute.execute();
				}

				return;
			}

			Locale locale = Locale.getDefault();
			final String searchStringLower = searchString.trim().toLowerCase(locale);
			// \\w matches only ASCII letters, digits and underscore by default, so other
			// characters split words and are dropped: " Main-St 2" gives [main, st, 2]. A query of
			// only punctuation yields no words, and then every non-null camera passes.
			Pattern pattern = Pattern.compile("\\w+");
			Matcher matcher = pattern.matcher(searchStringLower);
			List<String> searchStringLowerList = ControlObjects.createListGeneric();

			while (matcher.find()) {
				searchStringLowerList.add(matcher.group());
			}

			List<CameraDescrNameAndGroup> listAllFilter = ControlObjects.createListGeneric();

			for (CameraDescrNameAndGroup camera : listSessionAll) {
				if (contains(searchStringLowerList, camera)) {
					listAllFilter.add(camera);
				}
			}

			adapter.setListEntity(listAllFilter);

			selectFirstItem(gridView);

			adapter.notifyDataSetChanged();

			if (listenerExecute != null) {
				listenerExecute.execute();
			}
		} catch (Exception e) {
			ControlBugs.sendExceptionAsEvent(e);
		}
	}

	public void selectFirstItem(final GridView gridView) {
		try {
			gridView.setSelection(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A camera passes only if its search string contains every word; that string is used as
	 * returned and is not lowercased here, while the words are lowercase.
	 */
	private boolean contains(final List<String> searchStringLowerList, final CameraDescrNameAndGroup cameraDescrName) {
		if (cameraDescrName == null) {
			return false;
		}

		if (searchStringLowerList == null) {
			return true;
		}

		for (String searchStringLower : searchStringLowerList) {
			if (!cameraDescrName.getSearchString().contains(searchStringLower)) {
				return false;
			}
		}

		return true;
	}

}
