/*
 * Looks up a general text by key, passes it through ControlTranslate, and on a missing key reports
 * it and returns it as "!key!".
 */
package com.vs.android.text;

import com.oblaza.library.consts.ControlExceptionCheck;

import java.util.MissingResourceException;

public class Messages {
	private Messages() {}

	public static String getString(String key) {
		try {
			return ControlTranslate.getValue(ControlResources.getString(key));
		} catch (MissingResourceException e) {
			ControlExceptionCheck.check(e);
			return '!' + key + '!';
		}
	}
}
