/*
 * Looks up a camera text resource by key and passes it through the translator; a missing key is
 * checked, reported as an event and shown as a marker string.
 */
package com.vs.android.cameras.text;

import com.vs.android.text.ControlResourcesCustom;
import com.vs.android.text.ControlTranslate;
import com.oblaza.android.core.controls.ControlBugsSimple;
import com.oblaza.library.ControlExceptionCheck;

import java.util.MissingResourceException;

public class Messages {

	private Messages() {
	}

	/**
	 * Get translated string.
	 * 
	 * @param key
	 */
	public static String getString(String key) {
		//Translate
		try {
			//ret
			return ControlTranslate.getValue(ControlResourcesCustom.getStringCameras(key));
		} catch (MissingResourceException e) {
			ControlExceptionCheck.check(e);
			ControlBugsSimple.sendExceptionAsEvent(e);
			// For key "title" this returns "!title?".
			return '!' + key + '?';
		}
	}

}//class
