/*
 * getDate gives the current Date text with colons turned into hyphens, so 10:15:30 becomes
 * 10-15-30. getCurrentMethodName reads its caller's name from a stack trace. quit prints a message
 * and a stack trace, then ends the JVM with the given code.
 */
package com.oblaza.library.util;

import com.oblaza.android.library.util.ControlDebug;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.StringTokenizer;

public final class ControlSystem {

	private static final String QUIT_MESSAGE = "Nasilno zavrsavam program sa kodom ";
	
	public final static String getDate() {
		return new Date(System.currentTimeMillis()).toString().replace(":", "-");		
	}
	
    public static String getCurrentMethodName() {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter printWriter = new PrintWriter(baos);
        new Throwable().printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = baos.toString();
        printWriter.close();

		StringTokenizer stringTokenizer = new StringTokenizer(stackTrace, "\n");
        // Skips the exception's own line and this method's frame, so the third line is the
        // caller's frame, such as "at pkg.Cls.run(...)".
        stringTokenizer.nextToken();
        stringTokenizer.nextToken();
        String methodLine = stringTokenizer.nextToken();

		String delimiters = " <(";
        stringTokenizer = new StringTokenizer(methodLine.trim(), delimiters);
        stringTokenizer.nextToken();
        // Splitting on space, "<" and "(" yields "at" first and then the qualified name
        // "pkg.Cls.run", which is returned.
        String methodName = stringTokenizer.nextToken();

        return methodName;
    }
	
	public static void quit(int kod) {
		
		System.out.println(QUIT_MESSAGE + kod + " !!!");
		
		try {
			// The exception is thrown and caught only so that its printed trace records who called
			// quit.
			throw new SystemException();
		} catch (RuntimeException e) {
			ControlDebug.print(e);
		}
		System.exit(kod);
	}
	
	private static final class SystemException extends RuntimeException {
		
		/**
		 * serial version id
		 */
		private static final long serialVersionUID = 1L;
		private static final String MESSAGE = "Pozvana je metoda quit ControlSystem-a"; 
		
		@Override
		public String getMessage() {
			return MESSAGE;
		}
	}
}
