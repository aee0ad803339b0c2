/*
 * Wraps a target PrintStream so that byte writes and flushes go to it, with any exception passed
 * to ControlDebug.print instead of propagating to the caller.
 */
package com.oblaza.android.log;

import com.oblaza.android.library.util.ControlDebug;

import java.io.PrintStream;

public class VsLogStream extends PrintStream
{
	public VsLogStream(PrintStream stream)
	{
		// System.err only satisfies the super constructor; out is replaced right after, so no
		// output reaches it.
		super(System.err);
		// all output goes to the given stream instead of System.err
		this.out = stream;
	}

	@Override
	public void write(byte buffer[], int off, int len)
	{
		try
		{
			out.write(buffer, off, len);
		}
		catch (Exception e)
		{
			ControlDebug.print(e);
		}
	}

	@Override
	public void flush()
	{
		try
		{
			out.flush();
		}
		catch (Exception e)
		{
			ControlDebug.print(e);
		}
	}
}
