/*
 * Button that shows one document field either as a phone number or as a map location, and acts on
 * it when tapped. init stores the document, field description and components, adds the phone icon,
 * applies the field style and installs the click handler. reloadData must run after init because
 * it reads the field through the stored document. reloadData picks the mode: map data leaves a
 * location string in value, and anything else clears it. A click then opens the map for a stored
 * location or dials the shown text; the map command comes from loading an implementation class by
 * name.
 */
package com.vs.android.view.components;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.vs.android.data.FieldDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.util.Components;
import com.oblaza.android.util.ControlIsDebug;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.view.control.ControlIcons;
import com.vs.android.view.data.DataMapLocation;
import com.vs.android.view.data.DataPhoneOrMap;
import com.vs.android.view.data.IComponent;
import com.oblaza.android.util.ControlNotify;
import com.oblaza.library.consts.ConstMethods;

public class IncrPhoneButton extends Button implements IComponent {
	
	private static CommandShowOnMap commandShowOnMap;
	
	/**
	 * Package-visible and only read here. While true, a click without a location dials. While
	 * false, reloadData turns the number into a tappable link instead, and such a click does
	 * nothing.
	 */
	boolean dialerOn = true;
	private String value;
	private FieldDesc fieldDesc;
	private Components components;
	private boolean item;
	private OblaZaActivityDocument activityDocument;
	
	public IncrPhoneButton(Context context) {
        super(context);
    }
	
	public IncrPhoneButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IncrPhoneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public void init(final OblaZaActivityDocument activityDocument, FieldDesc desc, Components components, boolean table, boolean item) {
    	init2(activityDocument, desc, components, item, table);
    	ControlCss.format(activityDocument.getOblaZaActivity(), this, desc.getStyle());
    	setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Only reloadData sets value, and keeps it only for map data, so a button that has
				// not loaded a location dials on click.
				if(ConstMethods.isEmptyOrNull(value)) {
					if(dialerOn) {
						callPhone(activityDocument);
					}
				} else {
					showOnMap();
				}
			}
		});
    }

	private void init2(OblaZaActivityDocument activityDocument, FieldDesc desc, Components components, boolean item, boolean table) {
		this.activityDocument = activityDocument;
		fieldDesc = desc;
		this.components = components;
		this.item = item;
		ControlIcons.addIconLeft(activityDocument.getOblaZaActivity(), this, R.drawable.defaultphonebutton);
	}
	
	private void showOnMap(String latitude, String longitude, String name) {
	    // The map opens only when ControlIsDebug.useMap() allows it and the implementation class
	    // could be loaded; otherwise the click has no effect.
	    if(ControlIsDebug.useMap()) {
		   	// A fresh instance is loaded by reflection on every click; the instance cached by
		   	// getInstance is not used here.
		   	CommandShowOnMap command = getCommandShowOnMap();
		   	if(command!=null) {
		   		command.showOnMap(activityDocument, latitude, longitude, name);
		   	}
	    }
	}
	
	public void reloadData() {
        String labelData = activityDocument.getData(fieldDesc, components);
        ControlCss.changeVisibilityIfEmpty(this, labelData, item);
        DataPhoneOrMap data = new DataPhoneOrMap();
		data.parse(labelData);
		String text = data.getText();
		if(data.isMap()) {
			this.value = data.getValue();
			setText(text);
		} else {
			this.value = null;
			// With dialing off, slashes and backslashes become dashes before display, so
			// 012/345\678 shows as 012-345-678. Linkify then marks the number as a phone link in
			// white.
			if(!dialerOn) {
	    		if(text!=null) {
	    			text = text.replace('/', '-');
	    			text = text.replace('\\', '-');
	    		}
	    	}
			setText(text);
			if(!dialerOn) {
				Linkify.addLinks(this, Linkify.PHONE_NUMBERS);
				setLinkTextColor(Color.WHITE);
	    	}
		}
	}

	private void showOnMap() {
		DataMapLocation data = new DataMapLocation();
		data.parse(this.value);
		String latitude = data.getLat();
		String longitude = data.getLon();
		String name = data.getName();
		showOnMap(latitude, longitude, name);
	}
	
	public void callPhone(OblaZaActivityDocument activityDocument) {
    		 // Dials whatever the button currently shows, which is the text set by reloadData
    		 // rather than a separately stored number.
    		 String phoneNumber = String.valueOf(getText());
    		 ControlNotify.dial(activityDocument.getOblaZaActivity(), phoneNumber);
     }
	
	/**
	 * Loads the map command once and keeps it in the static field. When loading fails it returns
	 * null, and the next call tries again.
	 */
	public static CommandShowOnMap getInstance() {
		if(commandShowOnMap!=null) {
			return commandShowOnMap;
		} else {
			commandShowOnMap = getCommandShowOnMap();
			if(commandShowOnMap!=null) {
				return commandShowOnMap;
			}
		}
		return commandShowOnMap;
	}	
    
	/**
	 * Creates the command by reflection with its no-argument constructor. Any failure, including
	 * errors thrown while loading the class, is printed and turned into null, so callers must
	 * check for null.
	 */
	static CommandShowOnMap getCommandShowOnMap() {
		try {
			Class<?> transformerClass = Class.forName("com.oblaza.android.core.CommandShowOnMapImpl");
			CommandShowOnMap commandShowOnMap = (CommandShowOnMap) transformerClass.newInstance();
			return commandShowOnMap;
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			ex.printStackTrace();
		} catch (InstantiationException ex) {
			ex.printStackTrace();
		} catch(Throwable ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
}
