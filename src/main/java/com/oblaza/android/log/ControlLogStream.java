/*
 * Redirects the process-wide System.out and System.err into append-mode text files on external
 * storage, one pair per day named from ControlData.getTodayDate(). redirectStreams is the entry
 * point; redirect builds both streams through getStreamFor, installs each non-null one and records
 * success in the static redirected flag, so later calls do nothing. Each file stream is wrapped in
 * a VsLogStream before it is installed.
 */
package com.oblaza.android.log;

import android.os.Environment;

import com.vs.android.data.ControlData;
import com.oblaza.android.library.file.ControlFileAndroid;
import com.oblaza.android.library.util.ControlDebug;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

final class ControlLogStream
{
	/**
	 * Set once both streams were built without a FileNotFoundException, even when storage was not
	 * mounted and neither stream was installed; a failed open leaves it false, so the next call
	 * tries again.
	 */
	private static boolean	redirected;

	public static void redirectStreams()
	{
		try
		{
			redirect();
		}
		catch (Exception e)
		{
			// Any other exception from redirect is printed and swallowed, so the caller always
			// returns normally.
			e.printStackTrace();
		}
	}

	private static void redirect()
	{
		if (redirected)
		{
			return;
		}

		try
		{
			VsLogStream printStreamOut = getOutStream();
			VsLogStream printStreamErr = getErrorStream();

			if (printStreamOut != null)
			{
				System.setOut(printStreamOut);
			}

			if (printStreamErr != null)
			{
				System.setErr(printStreamErr);
			}

			redirected = true;
		}
		catch (FileNotFoundException e)
		{
			ControlDebug.print(e);
		}
	}

	private static VsLogStream getErrorStream() throws FileNotFoundException
	{
		String fileName = getErrorFileName();
		return getStreamFor(fileName);
	}

	private static String getErrorFileName()
	{
		String date = ControlData.getTodayDate();
		// For a date string D the name is "errorD.txt", matching "outD.txt", so each day's pair of
		// files sits side by side.
		String fileName = "error" + date + ".txt";
		return fileName;
	}

	private static VsLogStream getOutStream() throws FileNotFoundException
	{
		String fileName = getOutFileName();
		return getStreamFor(fileName);
	}

	private static String getOutFileName()
	{
		String date = ControlData.getTodayDate();
		String fileName = "out" + date + ".txt";
		return fileName;
	}

	private static VsLogStream getStreamFor(String fileName) throws FileNotFoundException
	{
		String state = Environment.getExternalStorageState();
		// Returns null when external storage is not mounted, and redirect then leaves that stream
		// unchanged.
		if (Environment.MEDIA_MOUNTED.equals(state))
		{
			File path = Environment.getExternalStorageDirectory();
			String folder = "Download";
			String p = path + File.separator + folder + File.separator + "com.garritia.cameras.ireland"
					+ File.separator + fileName;
			// Parent folders are created first because FileOutputStream throws
			// FileNotFoundException when a directory on the path is missing.
			ControlFileAndroid.createFoldersToParent(p);
			PrintStream log = getStream(p);
			return new VsLogStream(log);
		}

		return null;
	}

	private static PrintStream getStream(String fileName) throws FileNotFoundException
	{
		// true opens in append mode, so repeated launches on the same day add to one file instead
		// of truncating it.
		FileOutputStream fos = new FileOutputStream(fileName, true);
		return new PrintStream(fos);
	}
}
