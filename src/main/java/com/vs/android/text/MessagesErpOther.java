/*
 * Looks up an ERP-or-system text and passes it through ControlTranslate; a missing key is reported
 * and returned unchanged.
 */
package com.vs.android.text;

import com.oblaza.library.consts.ControlExceptionCheck;

import java.util.MissingResourceException;

public class MessagesErpOther {
	private MessagesErpOther() {}

	public static String getString(String key) {
		try {
			return ControlTranslate.getValue(ControlResources.getStringErpOrSystem(key));
		} catch (MissingResourceException e) {
			ControlExceptionCheck.check(e);
			return key;
		}
	}
}
