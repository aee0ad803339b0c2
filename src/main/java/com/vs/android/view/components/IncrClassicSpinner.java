/*
 * Spinner bound to one document field. init stores the activity, field description and components,
 * applies the theme color and CSS, and installs the selection listener. reloadData fills the
 * spinner with the col2 labels of the field's list and preselects the entry whose col1 equals the
 * field's current value. Picking an entry writes its col1 as the value and its col2 as the
 * description, and selecting nothing clears the value. init must run before reloadData, since
 * reloadData reads the stored references.
 */
package com.vs.android.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.IComponent;
import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.entity.PdaDocumentitem;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;

public class IncrClassicSpinner extends Spinner implements IComponent {

    private FieldDesc fieldDesc;
    private OblaZaActivityDocument activityDocument;
	private Components components;

	public IncrClassicSpinner(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public IncrClassicSpinner(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
	}

    public IncrClassicSpinner(final Context context) {
        super(context);
	}

	public void init(final OblaZaActivityDocument activityDocument, final FieldDesc fieldDesc, final Components components, final boolean createView) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;

		ControlAndroidComponents.changeColor(getBackground(), activityDocument.getTheme());

		// CSS
		ControlCss.format(activityDocument.getOblaZaActivity(), this, fieldDesc.getStyle());

		setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
				spinnerClicked(position);
			}

			@Override
			public void onNothingSelected(final AdapterView<?> parent) {
				// An empty string is written, which clears the field's value.
				activityDocument.setData(fieldDesc, components, "");
			}
		});

	}
	
	/**
	 * The first col1 match wins; with no stored value or no match, index 0 is used. A value "B"
	 * over col1 values A, B, B selects index 1.
	 */
	@Override
	public void reloadData() {
		final List<String> listCol2 = ControlObjects.createListGeneric();
		final List<PdaDocumentitem> documentItemList = activityDocument.getListSpinner(fieldDesc);

		int selectionIndex = 0;
		
		int count = 0;
		boolean searchSelectedIndex = true; 
		final String dataCol1 = activityDocument.getData(fieldDesc, components);
		final boolean isDataSetted = !ConstMethods.isEmptyOrNull(dataCol1);
		for (PdaDocumentitem pdaDocumentitem : documentItemList) {
			listCol2.add(pdaDocumentitem.getCol2()); // naziv
			if (isDataSetted && searchSelectedIndex) {
				if (dataCol1.equals(pdaDocumentitem.getCol1())) {
					searchSelectedIndex = false;
					selectionIndex = count;
				}
			}
			count++;
		}
		if (listCol2.size() > 0) {
			final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activityDocument.getOblaZaActivity(), android.R.layout.simple_spinner_item, listCol2);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			// Setting the adapter and selection can trigger onItemSelected, which writes that
			// entry's col1 back into the field.
			setAdapter(adapter);
			setSelection(selectionIndex);
			// Only child views that exist at this moment are recolored.
			int childCount2 = getChildCount();
			for (int i = 0; i < childCount2; i++) {
				final View childAt = getChildAt(i);
				if(childAt != null) {
					ControlAndroidComponents.changeColorTest(childAt.getBackground());
				}
			}
			setVisibility(View.VISIBLE);
		} else {
			// An empty list hides the spinner, and any adapter from an earlier load stays
			// attached.
			setVisibility(View.GONE);
		}
	}

	/**
	 * The list is fetched again, so position indexes the current list; a position past its end
	 * throws and is logged.
	 */
	protected void spinnerClicked(final int position) {
		try {
			final List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);			
			PdaDocumentitem pdaDocumentitem = listSpinner.get(position);
			final String col1 = pdaDocumentitem.getCol1();
			activityDocument.setData(fieldDesc, components, col1);

			final String col2 = pdaDocumentitem.getCol2();
			activityDocument.setDataSpinnerDesc(fieldDesc, components, col2);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

}
