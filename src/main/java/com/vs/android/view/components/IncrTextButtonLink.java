/*
 * Button that displays one document field as text, a link or a service link, and forwards taps on
 * plain text to its parent layout. init stores the document, field description and components and
 * styles the button. reloadData then reads and parses the value with DataTextView and chooses a
 * display path. Plain text goes through optional HTML parsing, with images inside the HTML
 * resolved by a shared image getter, and then through label translation.
 */
package com.vs.android.view.components;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.DataTextView;
import com.vs.android.view.data.IComponent;

public class IncrTextButtonLink extends Button implements IComponent {
	
	private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();
	private FieldDesc fieldDesc;
	private Components components;
	private boolean item;
	private OblaZaActivityDocument activityDocument;
	
	public IncrTextButtonLink(Context context) {
		super(context);
	}
	
	public IncrTextButtonLink(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrTextButtonLink(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}	
	
	
	 public void init(OblaZaActivityDocument activityDocument, FieldDesc desc, Components components, boolean business, boolean contacts, int calendar, boolean table) {
	    	init2(activityDocument, desc, components, table);
	    	ControlCss.format(activityDocument.getOblaZaActivity(), this,desc.getStyle());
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
		    	setTextLink(data, text);
		    } else {
		    		// isUseImageGetter always returns true, so this path always takes
		    		// setTextFixedImg; setTextFixed is reached only through setTextFixed2.
		    		if(isUseImageGetter()) {
		    			setTextFixedImg(text);
		    		} else {
		    			 setTextFixed(text);
		    		}
		    		ControlAndroidComponents.formatAsLink(this);
		    		setClickToParent();
		    }
		}
	}

	/**
	 * For an ordinary link the shown text is translated and the target is used as is.
	 */
	private void setTextLink(DataTextView data, String text) {
		text = fieldDesc.translateLabel(text);
		String link = data.getLink();
		ControlAndroidComponents.toLink(activityDocument, this, text, link);
	}
	
	/**
	 * For a service link it is the other way round: the target goes through translateLabel and the
	 * text is shown as parsed.
	 */
	private void handleServiceLink(DataTextView data) {
		String text = data.getText();
		String link = data.getLink();
		link = fieldDesc.translateLabel(link);
		ControlAndroidComponents.toLink(activityDocument, this, text, link);
		fieldDesc.isButtonLook();
	}
	
	 /**
	  * Shared by all instances; it turns each img source in the HTML into a drawable through
	  * ControlImage.
	  */
	 static Html.ImageGetter imgGetter = 
		        new Html.ImageGetter()
		{
		    public Drawable getDrawable (String source)
		    {
		        return ControlImage.getDrawableFromSource(source);
		    }

		};
	
	private void setTextFixedImg(String text) {
		if(showHtml) {
			// A field marked as plain text skips HTML parsing even when HTML display is on.
			if(fieldDesc.isPlainText()) {
				setTextAndTranslate(text);
			} else {
				Spanned fromHtml = Html.fromHtml(text, imgGetter, null);
				setTextAndTranslate(fromHtml);
			}
		} else {
			setTextAndTranslate(text);
		}
	}
	
	private void setTextFixed(String text) {
		if(showHtml) {
			if(fieldDesc.isPlainText()) {
				setTextAndTranslate(text);
			} else {
				Spanned fromHtml = Html.fromHtml(text);
				setTextAndTranslate(fromHtml);
			}
		} else {
			setTextAndTranslate(text);
		}
	}

	private void setTextAndTranslate(String text) {
		text = fieldDesc.translateLabel(text);
		super.setText(text);
	}
	
	/**
	 * With force-translate the spans are flattened to a plain string, so HTML styling and images
	 * are lost in exchange for translation.
	 */
	private void setTextAndTranslate(Spanned fromHtml) {
		if(fieldDesc.isForceTranslate()) {
			super.setText(fieldDesc.translateLabel(fromHtml.toString()));
		} else {
			super.setText(fromHtml);
		}
	}

	public void setTextFixed2(String text) {
		setTextFixed(text);
	}

	/**
	 * The parent is captured when the listener is set. If it is not a LinearLayout the cast fails,
	 * the exception is printed and no listener is added. A click calls the parent's performClick,
	 * so the parent's handler runs as if the row itself was tapped.
	 */
	private void setClickToParent() {
		try {
		 final LinearLayout linearLayout = (LinearLayout) this.getParent();
		 setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				try {
					linearLayout.performClick();
				} catch(Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private boolean isUseImageGetter() {
		return true;
	}

}
