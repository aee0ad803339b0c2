package com.vs.android.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ControlData {

	/**
	 * Today's date as yyyyMMdd: a day stamp for file names and for the date of the last update.
	 */
	public static String getTodayDate() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}
}
