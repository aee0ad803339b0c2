/*
 * Reads the platform SDK string, parses it as an API level and treats any level above 3 as
 * compatible.
 */
package com.oblaza.android.core.controls;

import android.content.Context;
import android.os.Build;

public class ControlOsVersion {

	public static boolean isCompatible(Context context) {
		Integer apiLevel = getApiLevel();

		// A null or non-numeric SDK string ends up here; it is reported through ControlBugs with
		// the raw string and counts as incompatible.
		if (apiLevel == null) {
			String sdkVersion = getSdkData();
			ControlBugs.sendOblaZaExceptionNull(context, ControlOsVersion.class, "ApiLevel" + sdkVersion,
			        ControlOsVersion.class);
			return false;
		}
		boolean compatible = false;

		// Level 4 or higher passes: 4 gives true, 3 gives false.
		compatible= apiLevel > 3;

		return compatible;
	}

	/**
	 * Vraca API level procitan iz Build.VERSION.SDK, ili <b>null</b> ako
	 * vrednost nije broj.
	 */
	public static Integer getApiLevel() {

		try {
			String value = getSdkData();
			return Integer.valueOf(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static String getSdkData() {
		String value = Build.VERSION.SDK;
		if (value == null) {
			return "";
		}

		return value;
	}
}
