/*
 * Button that stands in for a drop-down: it shows the label of the chosen entry of a document
 * field and, when tapped, opens a dialog listing all entries with a search box. The document
 * supplies the entries as items whose col1 is the stored code and col2 the shown label. init
 * stores the context and may preselect the first entry. reloadData maps the stored code back to
 * its label, and a pick in the dialog goes through spinnerClicked, which writes code and label
 * into the document. Each method fetches the entries from the document again.
 */
package com.vs.android.view.components;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.IComponent;
import com.vs.android.view.spinnerlist.ListAdapter;
import com.vs.android.view.spinnerlist.ListAdapterView;
import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.android.core.components.VsAlertDialog;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class IncrSpinner extends Button implements IComponent {
	
	private FieldDesc fieldDesc;
	/**
	 * Labels (col2) of all entries, rebuilt by each reloadData.
	 */
	private List<String> listData;
	private OblaZaActivityDocument activityDocument;
	/**
	 * Adapter of the dialog opened most recently; searchFilter swaps its list as the user types.
	 */
	private ListAdapter listAdapter;
	private Components components;  
	
	public IncrSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrSpinner(Context context) {
		super(context);
	}

	public void reloadData() {		
		listData = ControlObjects.createListGeneric();
		String data = activityDocument.getData(fieldDesc, components);
		boolean hasValue = !ConstMethods.isEmptyOrNull(data);
		List<PdaDocumentitem> tempData = activityDocument.getListSpinner(fieldDesc);
		// Only the first entry whose col1 equals the stored code sets the label and description.
		// Clearing hasValue stops later duplicates from overriding it.
		for(PdaDocumentitem entity : tempData) {
			String value = entity.getCol2();
			listData.add(value);
			if(hasValue && data.equals(entity.getCol1())) {
				this.setText(value);
				activityDocument.setDataSpinnerDesc(fieldDesc, components, value);
				hasValue = false;
			}
		}
		// With no entries the control is removed from the layout with GONE rather than merely
		// hidden.
		if(listData.size()>0) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}
	}

	public void init(OblaZaActivityDocument activityDocument, FieldDesc fieldDesc, final Components components, boolean table) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components=components;
		// When no value is stored yet, selects entry 0 right away, which writes its col1 into the
		// document. With an empty list the exception is printed and nothing is selected.
		if(ConstMethods.isEmptyOrNull(activityDocument.getData(fieldDesc, components))) {
			spinnerClicked(0);
		}
		ControlAndroidComponents.changeColor(this.getBackground(), activityDocument.getTheme());
		ControlCss.format(activityDocument.getOblaZaActivity(), this, fieldDesc.getStyle());
		this.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				AlertDialog.Builder builder = new VsAlertDialog.Builder(activityDocument.getOblaZaActivity(), true);
		        builder.setView(LayoutInflater.from(activityDocument.getOblaZaActivity()).inflate(R.layout.layout_listof_spinner, null));
		    	final Dialog dialog = builder.create();	    	
		    	// The dialog is shown before prepareDialogSpinner, which looks up the list and
		    	// search views inside the dialog's inflated layout.
		    	dialog.show();
				prepareDialogSpinner(dialog);
			}			
		});
	}

	private void prepareDialogSpinner(Dialog dialog) {
		prepareToolbar(dialog);
		List<PdaDocumentitem> listEntity = activityDocument.getListSpinner(fieldDesc);
		listAdapter = new ListAdapter(activityDocument.getOblaZaActivity(), listEntity);
		final ListView lv = (ListView) dialog.findViewById(android.R.id.list);
        lv.setAdapter(listAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// spinnerClicked indexes the full entry list. So the index is read from the row
				// view instead of taken from position, which counts rows of the possibly filtered
				// adapter.
				int selected = ((ListAdapterView)view).getPosition();
				spinnerClicked(selected);
				dialog.dismiss();
			}
		});		
	}
	
	private void prepareToolbar(Dialog dialog) {
		final EditText editText = (EditText) dialog.findViewById(R.id.EditTextSearchFilter);
		editText.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void afterTextChanged(Editable s) {
				searchFilter(s);
			}
		});
		ImageButton button = (ImageButton) dialog.findViewById(R.id.ButtonCancelSearchFilter);
		button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Clearing the field and then filtering with the empty text resets the list to all
				// entries.
				editText.setText("");
				searchFilter(editText.getEditableText());
			}
		});
		ControlCss.formatClearFilter(button, activityDocument.getOblaZaActivity());
	}
	
	private void searchFilter(Editable s) {
		String filterText = s.toString();
		searchFilter(filterText);
	}
	
	/**
	 * Case-insensitive substring search on col2: the filter is trimmed and lowercased, so " Ab"
	 * matches "Cabbage". Before matching, each entry of the full list gets its index in col20, "0"
	 * for the first, "1" for the next. An empty filter shows the full list without renumbering.
	 */
	private void searchFilter(String filterText) {
		List<PdaDocumentitem> original = activityDocument.getListSpinner(fieldDesc);
		// A null entry list from the document becomes an empty list, which empties the dialog.
		if(original==null) {
			original = ControlObjects.createListGeneric();
		}
		if(ConstMethods.isEmptyOrNull(filterText)) {
			listAdapter.setListEntity(original);
			listAdapter.notifyDataSetChanged();
		} else {
			filterText = filterText.trim().toLowerCase();
			List<PdaDocumentitem> filtered = ControlObjects.createListGeneric();
			int count=0;
			for(PdaDocumentitem document: original) {
				document.setCol20("" + count);
				++count;
				String col2 = document.getCol2();
				col2 = col2.toLowerCase();
				if(col2.contains(filterText)) {
					filtered.add(document);
				}
			}
			listAdapter.setListEntity(filtered);
			listAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Stores the entry's col1 as the field value and its col2 as description and button text. A
	 * bad position or missing list only prints the exception, and the remaining steps are skipped.
	 */
	protected void spinnerClicked(int position) {
		try {
			List<PdaDocumentitem> tempData = activityDocument.getListSpinner(fieldDesc);
			PdaDocumentitem item = tempData.get(position);
			activityDocument.setData(fieldDesc, components, item.getCol1());
			activityDocument.setDataSpinnerDesc(fieldDesc, components, item.getCol2());
			setText(item.getCol2());
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
}
