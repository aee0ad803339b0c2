/*
 * Turns a text view into a clickable service control. The label is taken from a DataTextView, and
 * a click passes the activity document, that DataTextView and the field description to
 * ControlServiceActions.handleLink. formatServiceButton first applies button styling through
 * CommandTextLookAsButton, while formatServiceLinkButton keeps the link button's own look.
 */
package com.vs.android.view.control;

import android.view.View;
import android.widget.TextView;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.view.components.ControlServiceActions;
import com.vs.android.view.components.IncrTextButton;
import com.vs.android.view.components.IncrTextButtonLink;
import com.vs.android.view.components.IncrTextView;
import com.vs.android.view.data.DataTextView;

public class CommandTextWorkAsButton {
	private final OblaZaActivityDocument activityDocument;
	private final FieldDesc fieldDesc;
	public CommandTextWorkAsButton(OblaZaActivityDocument activityDocument, FieldDesc fieldDesc) {
		super();
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
	}
	public void formatServiceButton(DataTextView dataTextView, IncrTextView incrTextView) {		
		new CommandTextLookAsButton(activityDocument).formatAsButton(incrTextView);
		addWorkToButton(dataTextView, incrTextView);
	}

	public void formatServiceLinkButton(DataTextView dataTextView, IncrTextButtonLink incrTextView) {
		addWorkToButton(dataTextView, incrTextView);
	}
	/**
	 * The three overloads do the same work. Java picks the one that matches the static type of the
	 * view, so the link button passed from formatServiceLinkButton uses the IncrTextButtonLink
	 * version.
	 */
	public void addWorkToButton(DataTextView dataTextView, IncrTextView incrTextView) {
	// The label comes from dataTextView's text at this moment, but the click handler receives
	// dataTextView itself at the time of the tap.
	incrTextView.setTextFixed2(dataTextView.getText());
	addListener(dataTextView, incrTextView);
	}

	public void addWorkToButton(DataTextView dataTextView, IncrTextButton incrTextView) {
	incrTextView.setTextFixed2(dataTextView.getText());
	addListener(dataTextView, incrTextView);
	}

	public void addWorkToButton(DataTextView dataTextView, IncrTextButtonLink incrTextView) {
	incrTextView.setTextFixed2(dataTextView.getText());
	addListener(dataTextView, incrTextView);
	}

	/**
	 * setOnClickListener replaces any listener already on the view, so calling addWorkToButton
	 * twice on one view leaves a single handler.
	 */
	private void addListener(final DataTextView dataTextView, TextView incrTextView) {
		incrTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ControlServiceActions.handleLink(activityDocument, dataTextView, fieldDesc);
			}
		});
	}

}
