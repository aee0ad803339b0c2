/*
 * Supplies the four page titles, in the same order in which the pager adapter builds pages by
 * position.
 */
package com.vs.android.settings;

import com.vs.android.text.ConstText;

public class SwipeyTabsAdapterAppSettings {

	public static String[] getTitles() {
		return new String[] { ConstText.IZGLED, ConstText.ADRESE, ConstText.KORISNICI, ConstText.JEZIK };
	}

}
