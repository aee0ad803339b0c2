/*
 * Button that displays one document field as text, a link or a service action. init stores the
 * document, field description and components and applies the field style. reloadData, which needs
 * those fields, reads the value, hides the button when it is empty, parses it with DataTextView
 * and picks one of three ways to show it. Plain text may be rendered as HTML and passes through
 * the field's label translation.
 */
package com.vs.android.view.components;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.Button;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.control.CommandTextWorkAsButton;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.DataTextView;
import com.vs.android.view.data.IComponent;

public class IncrTextButton extends Button implements IComponent {
	
	/**
	 * Read once when the instance is constructed, so a later configuration change affects only new
	 * buttons.
	 */
	private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();
	private FieldDesc fieldDesc;
	private Components components;
	private boolean item;
	private OblaZaActivityDocument activityDocument;

	public IncrTextButton(Context context) {
		super(context);
	}
	
	public IncrTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrTextButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}	
	
	
	 /**
	  * The table flag is stored as item, which decides how changeVisibilityIfEmpty treats an empty
	  * value.
	  */
	 public void init(OblaZaActivityDocument activityDocument, FieldDesc desc, Components components, boolean business, boolean contacts, int calendar, boolean table) {
	    	init2(activityDocument, desc, components, table);
	    	ControlCss.format(activityDocument.getOblaZaActivity(), this, desc.getStyle());
	}

	private void init2(OblaZaActivityDocument activityDocument, FieldDesc desc, Components components, boolean item) {
		this.activityDocument = activityDocument;
		fieldDesc = desc;
		this.components = components;
		this.item = item;
	}
	
	public void reloadData() {
        String labelData = activityDocument.getData(fieldDesc, components);
        ControlCss.changeVisibilityIfEmpty(this, labelData, item);
        DataTextView data = new DataTextView();
		data.parse(labelData);
        reloadData(data);
	}
	
	/**
	 * Any exception while displaying is printed and not passed on to the caller of reloadData.
	 */
	private void reloadData(DataTextView data) {
		try {
			reloadDataReal(data);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	private void reloadDataReal(DataTextView data) {
		if(data.isService()) {
			handleServiceLink(data);
		} else {
			String text = data.getText();
		    if(data.isLink()) {
		    	ControlAndroidComponents.toLink(activityDocument, this, text, data.getLink());
		    } else {
		    	 // Plain text is styled as a link and given a transparent background, so it reads
		    	 // as text rather than as a button.
		    	 setTextFixed(text);
		    	 ControlAndroidComponents.formatAsLink(this);
		    	 setBackgroundColor(Color.TRANSPARENT);
		    }
		}
	}
	
	private void handleServiceLink(DataTextView data) {
		CommandTextWorkAsButton command = new CommandTextWorkAsButton(activityDocument, fieldDesc);
		command.addWorkToButton(data, this);
	}
	
	private void setTextFixed(String text) {
		if(showHtml) {
			Spanned fromHtml = Html.fromHtml(text);
			setTextAndTranslate(fromHtml);
		} else {
			setTextAndTranslate(text);
		}
		
	}

	private void setTextAndTranslate(String text) {
		text = fieldDesc.translateLabel(text);
		super.setText(text);
	}
	
	/**
	 * Only with force-translate is the HTML flattened to plain text for translation, which drops
	 * its formatting; otherwise the styled text is shown untranslated.
	 */
	private void setTextAndTranslate(Spanned fromHtml) {
		if(fieldDesc.isForceTranslate()) {
			super.setText(fieldDesc.translateLabel(fromHtml.toString()));
		} else {
			super.setText(fromHtml);
		}
	}

	/**
	 * Public entry to the same HTML and translation path, for text that does not come from the
	 * document field.
	 */
	public void setTextFixed2(String text) {
		setTextFixed(text);
	}

	
}
