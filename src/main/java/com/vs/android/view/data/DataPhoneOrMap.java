/*
 * Classifies text as a map coordinate when it starts with "coord:" and as a phone number
 * otherwise; map entries keep the coordinates in value and a fixed label in text, and sharing
 * appends the location that DataMapLocation parses from value.
 */
package com.vs.android.view.data;

import com.vs.android.text.ConstText;

public class DataPhoneOrMap {

	private static final String COORD = "coord:";

	private boolean phone = false;
	private boolean map = false;

	private String value;
	private String text;

	public boolean isPhone() {
		return phone;
	}

	public boolean isMap() {
		return map;
	}

	public String getValue() {
		return value;
	}

	public String getText() {
		return text;
	}

	public void parse(String text) {

		if (text.startsWith(COORD)) {
			map = true;
			// replace removes every occurrence of the prefix, not just the leading one.
			value = text.replace(COORD, "");
			this.text = ConstText.VIDI_LOKACIJU;
		} else {
			phone = true;
			this.text = text;
		}

	}

	public String getDataToShare() {
		if (phone) {
			return text;
		} else {
			DataMapLocation dataMapLocation = new DataMapLocation();
			dataMapLocation.parse(value);
			// = Share document info
			return text + dataMapLocation.getDataToShare();
		}
	}

}
