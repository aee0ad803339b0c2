/*
 * isCalipso returns true when Build.MANUFACTURER or Build.MODEL contains "appcrawler" in any
 * letter case. Null fields count as empty, and any exception is printed and gives false.
 */
package com.oblaza.library.util;

import android.os.Build;

public class ControlDevice {

	public static final String APPCRAWLER = "appcrawler";

	public static boolean isCalipso() {

		boolean isCalipso = false;

		try {

			String manufacturer = Build.MANUFACTURER;
			String model = Build.MODEL;

			if (manufacturer == null) {
				manufacturer = "";
			}

			if (model == null) {
				model = "";
			}

			manufacturer = manufacturer.toLowerCase();
			model = model.toLowerCase();

			if (manufacturer.contains(APPCRAWLER) || model.contains(APPCRAWLER)) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return isCalipso;
	}
}
