/*
 * Looks up a text through ControlResources.getStringSpecific and passes it through
 * ControlTranslate; a missing key is reported and returned wrapped in exclamation marks, so
 * "title" becomes "!title!".
 */
package com.vs.android.textspec;

import com.vs.android.text.ControlResources;
import com.vs.android.text.ControlTranslate;
import com.oblaza.library.consts.ControlExceptionCheck;

import java.util.MissingResourceException;

public class Messages {
	private Messages() {}

	public static String getString(String key) {
		try {
			return ControlTranslate.getValue(ControlResources.getStringSpecific(key));
		} catch (MissingResourceException e) {
			ControlExceptionCheck.check(e);
			return '!' + key + '!';
		}
	}
}
