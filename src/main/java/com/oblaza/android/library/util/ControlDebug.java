/*
 * Provides static debugging helpers that write stack traces and messages to the standard streams
 * or the library logger. The two string constants are declared here but not used by any method.
 */
package com.oblaza.android.library.util;
import com.oblaza.library.log.Log;
import java.io.PrintWriter;

public final class ControlDebug {
    public static void print(Throwable throwable) {
        throwable.printStackTrace();
    }

	// Ported from com.oblaza.library.util.ControlDebug.


	public static final String H = "H:\\";
	public static final String USR = "/usr";

	/**
	 * Dereferences a null string on purpose so that the resulting NullPointerException prints the
	 * current call stack, then swallows it.
	 */
	public static void showStackTrace() {
		try {
			String s = null;
			s.toLowerCase();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Plain alias for message, printing the text to standard output.
	 */
	public static void debug(String text) {
		message(text);
	}

	/**
	 * Goes through the library Log's info logger rather than standard output.
	 */
	public static void debugLogInfo(String s) {
		Log.getLoggerInfo().info(s);
	}

	public static void message(String text) {
		System.out.println(text);
	}

	public static void message(int i) {
		System.out.println(i);
	}

	public static void message() {
		System.out.println();
	}

	public static void print(Throwable t, PrintWriter pw) {
		t.printStackTrace(pw);
	}
}
