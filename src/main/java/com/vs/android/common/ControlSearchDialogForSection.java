/*
 * Filters a list of camera names as the user types. initSearch connects a search EditText and a
 * clear button to searchFilter. searchFilter keeps the names that contain the trimmed, lowercased
 * query as one substring, hands them to the adapter and runs the optional listener. The caller's
 * StringBuffer holds the last query, is overwritten on each pass, and is put back into the field
 * by initSearch. Static helpers find a camera's index in a list by exact name.
 */
package com.vs.android.common;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.vs.android.cameras.R;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;
import com.vs.android.cameras.dialogs.ListAdapterCameras;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;

public class ControlSearchDialogForSection {

	/**
	 * Index of the last entry that is a camera whose group name equals cameraName; non-camera
	 * entries still count toward the index, so a non-camera entry followed by a matching camera
	 * gives 1.
	 */
	public static Integer getCameraPositionForAllItems(final String cameraName, final List<ItemCameraForList> list) {
		Integer result = null;
		int position = 0;

		for (ItemCameraForList item : list) {
			if (item.isCamera() && cameraName.equals(item.getGroupName())) {
				result = position;
			}

			position++;
		}

		return result;
	}

	/**
	 * Same last-match search, made on each entry's name; null when nothing matches.
	 */
	public static Integer getCameraPositionForAll(final String cameraName, final List<CameraDescriptionNameAndGroup> list) {
		Integer result = null;
		int position = 0;

		for (CameraDescriptionNameAndGroup item : list) {
			if (cameraName.equals(item.getName())) {
				result = position;
			}

			position++;
		}

		return result;
	}

	/**
	 * Exact string match that returns the last matching index, so duplicates resolve to the later
	 * one.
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

	public void initSearch(final View rootView, final ListAdapterCameras<String> adapter,
			final List<String> listAll, final Activity activity,
			final StringBuffer searchStringLast,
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
				searchFilter(s, adapter, listAll, searchStringLast, listenerExecute);
			}
		});

		if (searchStringLast != null) {
			// setText also fires the watcher above, so filtering runs there as well as in the
			// explicit call below.
			editTextSearchFilter.setText(searchStringLast);
			searchFilter(editTextSearchFilter.getEditableText(), adapter, listAll, searchStringLast, listenerExecute);
		}

		ImageButton buttonCancelSearchFilter = (ImageButton) rootView.findViewById(R.id.ButtonCancelSearchFilter);

		buttonCancelSearchFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Emptying the buffer and the field, then filtering with an empty query, restores
				// the full list.
				searchStringLast.setLength(0);
				editTextSearchFilter.setText("");

				searchFilter(editTextSearchFilter.getEditableText(), adapter, listAll, searchStringLast, listenerExecute);
			}
		});

		ControlCss.formatClearFilter(buttonCancelSearchFilter, activity);

		buttonCancelSearchFilter.requestFocus();

	}

	private void searchFilter(final Editable s, final ListAdapterCameras<String> adapter,
			final List<String> listAll, final StringBuffer searchStringLast,
			final ListenerExecute listenerExecute) {
		String searchString = s.toString();
		searchFilter(searchString, adapter, listAll, searchStringLast, listenerExecute);
	}

	private void searchFilter(final String searchString, final ListAdapterCameras<String> adapter,
			final List<String> listSessionAll, final StringBuffer searchStringLast,
			final ListenerExecute listenerExecute) {

		// Updated before the null check, so the query is kept even when there is no list.
		searchStringLast.setLength(0);
		searchStringLast.append(searchString);

		if (listSessionAll == null) {
			return;
		}

		try {

			// An empty query sets listSessionAll itself back on the adapter.
			if (ConstMethods.isEmptyOrNull(searchString)) {
				adapter.setListEntity(listSessionAll);

				adapter.notifyDataSetChanged();

				if (listenerExecute != null) {
					listenerExecute.execute();
				}

				return;
			}

			Locale locale = Locale.getDefault();
			// The query is trimmed and lowercased with the default locale, and contains lowercases
			// each name the same way, so matching ignores case: " nor " keeps "North Gate".
			final String searchStringLower = searchString.trim().toLowerCase(locale);
			final List<String> listAllFilter = ControlObjects.createListGeneric();

			for (String camera : listSessionAll) {
				// The query is a single substring, not separate words: "gate north" does not match
				// "North Gate".
				if (contains(searchStringLower, camera)) {
					listAllFilter.add(camera);
				}
			}

			adapter.setListEntity(listAllFilter);

			adapter.notifyDataSetChanged();

			if (listenerExecute != null) {
				listenerExecute.execute();
			}
		} catch (Exception e) {
			ControlBugsSimple.sendExceptionAsEvent(e);
		}
	}

	/**
	 * A null name is excluded; a null query would match everything, though searchFilter always
	 * passes a non-null one.
	 */
	private boolean contains(final String searchStringLower, final String camera) {
		if (camera == null) {
			return false;
		}

		if (searchStringLower == null) {
			return true;
		}

		return camera.toLowerCase(Locale.getDefault()).contains(searchStringLower);
	}

}
