/*
 * Writes timestamped log lines to the console: info to standard output and error to standard
 * error. Each line is the current time, " - ", the tag, " : " and the message. The overloads build
 * on the two base methods, adding an extra " : object" part or a following stack trace.
 */
package com.vs.android.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlLog {

	public static final String DOCUMENT_SAVE = "DocumentSave";
	public static final String IZVRŠAVAM_BACKUP_PRE_KOMANDE = "izvršavam backup pre komande";
	public static final String POČINJEM_IZVRŠAVANJE_KOMANDE = "počinjem izvršavanje komande";
	public static final String PROVERAVAM_TREBA_LI_BACKUP_PRE_IZVRŠAVANJA_KOMANDE = "proveravam treba li backup pre izvršavanja komande";
	public static final String UPDATE_NAKON_IZVRŠAVANJE_KOMANDE = "update nakon izvršavanje komande";
	public static final String ZAVRŠIO_IZVRŠAVANJE_KOMANDE = "završio izvršavanje komande";
	public static final String ACTION_EXECUTE = "ActionExecute";
	public static final String EXECUTE_COMMAND = "ExecuteCommand";
	public static final String KOMANDA_USPEŠNO_IZVRŠENA = "komanda uspešno izvršena";
	public static final String KOMANDA_NEUSPEŠNO_IZVRŠENA = "komanda neuspešno izvršena";
	public static final String PORUKA_O_USPEŠNOSTI_IZVRŠAVANJA_KOMANDE = "poruka o uspešnosti izvršavanja komande ";
	public static final String NEMA_PORUKE_O_USPEŠNOSTI_KOMANDE = "nema poruke o uspešnosti komande!";
	/**
	 * HH is the 24-hour clock, so 13:05 and 01:05 print differently.
	 */
	private static final String DD_MM_YYYY_HH_MM_SS = "dd/MM/yyyy HH:mm:ss";

	public static void info(String tag, String msg) {
		System.out.println(getTime() + tag + " : " + msg);
	}

	/**
	 * The object is appended to the message, so the line reads tag : msg : object.
	 */
	public static void info(String tag, String msg, String object) {
		ControlLog.info(tag, msg + " : " + object);
	}

	public static void error(String tag, String msg) {
		System.err.println(getTime() + tag + " : " + msg);
	}

	/**
	 * The error line is written first and the stack trace after it.
	 */
	public static void error(String tag, String msg, Throwable e) {
		ControlLog.error(tag, msg);
		e.printStackTrace();
	}

	@SuppressLint("SimpleDateFormat")
	private static String getTime() {
		SimpleDateFormat format = new SimpleDateFormat(DD_MM_YYYY_HH_MM_SS);

		return format.format(new Date()) + " - ";
	}

}
