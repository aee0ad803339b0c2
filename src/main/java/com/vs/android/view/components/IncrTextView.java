/*
 * Text view that displays one document field as plain or HTML text, a link or a service link, and
 * can format whole numbers with dot grouping. init stores the document, field description and
 * components and applies the style; reloadData then parses the value with DataTextView and chooses
 * a path. Several framework methods are overridden only to catch errors: measuring and setting
 * text print any Throwable, and focus lookups that overflow the stack return null. Taps on plain
 * text are passed on to the parent layout.
 */
package com.vs.android.view.components;


import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.control.CommandTextLookAsButton;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.DataTextView;
import com.vs.android.view.data.IComponent;
import com.oblaza.android.library.util.ControlConvert;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class IncrTextView extends TextView implements IComponent {
	
	private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();
	private FieldDesc fieldDesc;
	private Components components;
	private boolean item;
	private OblaZaActivityDocument activityDocument;
	
	public IncrTextView(Context context) {
		super(context);
	}
	
	public IncrTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} catch(Throwable ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public void setText(CharSequence text, BufferType type) {
		try {
			super.setText(text, type);
		} catch(Throwable ex) {
			ex.printStackTrace();
		}
	}

	
	
	@Override
	public void addFocusables(ArrayList<View> views, int direction) {
		try {
			super.addFocusables(views, direction);
		} catch(StackOverflowError ex) {
			// deep focus traversal can overflow the stack; ignore
		}
	}
	
	@Override
	public View focusSearch(int direction) {
		try {
			return super.focusSearch(direction);
		} catch(StackOverflowError ex) {
			// deep focus traversal can overflow the stack; ignore
		}
		// Null is what callers get when no view is found in that direction.
		return null;
	}
	
	@Override
	public ArrayList<View> getFocusables(int direction) {
		try {
			return super.getFocusables(direction);
		} catch(StackOverflowError ex) {
			// deep focus traversal can overflow the stack; ignore
		}
		return null;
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
		    	ControlAndroidComponents.toLink(activityDocument, this, text, data.getLink());
		    } else {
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
	
	private void handleServiceLink(DataTextView data) {
		String text = data.getText();
		String link = data.getLink();
		ControlAndroidComponents.toLink(activityDocument, this, text, link);
		// When the field asks for a button look, the link is restyled by CommandTextLookAsButton
		// after it is set.
		if(fieldDesc.isButtonLook()) {
			new CommandTextLookAsButton(activityDocument).formatAsButton(this);
		}
	}
	
	private void setTextFixedImg(String text) {
		if(showHtml) {
			if(fieldDesc.isPlainText()) {
				setTextAndTranslate(text);
			} else {
				// The image getter is built for this view and activity, unlike the single static
				// getter in IncrTextButtonLink.
				Spanned fromHtml = Html.fromHtml(text,
						ControlImage.getImgGetter(this, activityDocument.getOblaZaActivity()), null);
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

	/**
	 * Translation runs before number formatting, so a translated label that is a whole number is
	 * grouped as well, for example 1234567 becomes 1.234.567.
	 */
	private void setTextAndTranslate(String text) {
		text = fieldDesc.translateLabel(text);
		text = getFormattedText(fieldDesc, text);
		super.setText(text);
	}
	
	private void setTextAndTranslate(Spanned fromHtml) {
		if(fieldDesc.isForceTranslate()) {
			CharSequence text = fieldDesc.translateLabel(fromHtml.toString());
			if(fieldDesc.isFormatterNumber()) {
				super.setText(text);
			} else {
				super.setText(text);
			}
		} else {
			super.setText(fromHtml);
		}
	}
	
	/**
	 * Formats only when the field is marked as a number, and only on the plain-string path;
	 * otherwise the text is returned unchanged.
	 */
	public static String getFormattedText(FieldDesc fieldDesc, String text) {
		if(fieldDesc.isFormatterNumber()) {
			return getFormattedNumber(text);
		} else {
			return text;
		}
	}
	
	/**
	 * Only text that ControlConvert.toLong turns into a value is formatted; a null result returns
	 * the text unchanged. The separators are set explicitly, dot for thousands and comma for
	 * decimals, so the marks are the same on every device: 1234567 gives 1.234.567 and 0 gives 0.
	 * A Long has no fraction, and decimals are not forced, so no comma appears.
	 */
	public static String getFormattedNumber(String text) {
		Long value = ControlConvert.toLong(text);
		if(value!=null) {
			try {
				DecimalFormatSymbols symbols = new DecimalFormatSymbols( );
		        symbols.setDecimalSeparator( ',' );
		        symbols.setGroupingSeparator( '.' );
		        String pattern = "#,###,###,##0.##";
		        DecimalFormat decimalFormat = new DecimalFormat( pattern, symbols );
		        decimalFormat.setDecimalSeparatorAlwaysShown( false );
		        String formattedText = decimalFormat.format( value );

				
				return  formattedText;
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		return text;
	}
	
	public void setTextFixed2(String text) {
		setTextFixed(text);
	}

	/**
	 * A parent that is not a LinearLayout makes the cast fail, so the view is left without a click
	 * listener.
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
	
	/**
	 * Always true, so reloadDataReal always uses the image-aware path.
	 */
	private boolean isUseImageGetter() {
		return true;
	}

}
