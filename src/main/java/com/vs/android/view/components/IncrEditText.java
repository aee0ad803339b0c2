/*
 * An EditText bound to one document field. init stores the document, field descriptor and
 * component set, applies the field's style, and adds a watcher that writes each text change back
 * through setData. reloadData reads the field's current value with getData and displays it. init
 * must run before reloadData or any typing, because both rely on the references it stores.
 */
package com.vs.android.view.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.IComponent;

public class IncrEditText extends EditText implements IComponent {

	private OblaZaActivityDocument activityDocument;
	private FieldDesc fieldDesc;
	private Components components;
	
	public IncrEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrEditText(Context context) {
		super(context);
	}

	public void init(OblaZaActivityDocument activityDocument, FieldDesc fieldDesc, Components components){
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		
		this.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
				final String value = sequence.toString();
				// Fires for user edits and also when reloadData calls setText, so loading a value
				// also writes it straight back to the document.
				setValue(value);
			}

			@Override
			public void beforeTextChanged(CharSequence seq, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable seq) {}
		});
		
		ControlCss.format(activityDocument.getOblaZaActivity(),  this, fieldDesc.getStyle());
	}

	@Override
	public void reloadData() {
		final String data = activityDocument.getData(fieldDesc, components);
		setText(data);
	}
		
	private void setValue(String text){
		activityDocument.setData(fieldDesc, components, text);
	}
}
