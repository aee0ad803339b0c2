package com.vs.android.log;

import com.oblaza.library.util.ControlDebug;

import java.io.PrintStream;

/**
 * Print stream that sends its output to another print stream.
 */
public class VsLogStream extends PrintStream {

	/**
	 * @param output Stream passed to the superclass.
	 * @param aout Stream that receives the output.
	 */
	VsLogStream(PrintStream output, PrintStream aout ) {
		super( output );
		this.out = aout;
	}

	@Override
	public void write( byte[] buffer, int offset, int length ) {
		try {
			out.write( buffer, offset, length );
		} catch (Exception e) {
			ControlDebug.print(e);
		}
	}

	@Override
	public void flush() {
		try {
			out.flush();
		} catch (Exception e) {
			ControlDebug.print(e);
		}
	}
}
