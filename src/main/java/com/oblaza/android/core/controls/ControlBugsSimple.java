/*
 * Low-level helpers for bug reporting: printing stack traces, a random percentage gate, and
 * building exceptions whose message starts with a fixed version prefix. show is the reporting
 * sink, and with LOCAL_BUGS false it returns at once and reports nothing.
 */
package com.oblaza.android.core.controls;

import com.oblaza.android.util.ControlIsDebug;

import java.util.Random;

public class ControlBugsSimple {

	private static final String VERSION = "V0007";

	private static final boolean LOCAL_BUGS = false;

	public static void sendExceptionAsEvent(Throwable e) {
		ControlIsDebug.showStackTrace(e);
		e.printStackTrace();
	}

	private static boolean percent(int percent) {
		Random random = new Random();
		int nextInt = random.nextInt(100);
		return nextInt < percent;
    }

    static boolean percent10() {
        return percent(10);
    }

    static Exception createException(String message) {
        return new Exception(VERSION + message);
    }

	public static void showStackTrace(Throwable e) {
		ControlIsDebug.showStackTrace(e);
	}

	static void show(Throwable e) {
		if (!LOCAL_BUGS) {
			return;
		}
	}
}
