/*
 * Sends System.out and System.err to daily append-mode text files in a Download/<package name>
 * folder on external storage, unless login debug mode is on. redirectStreams checks the debug flag
 * and calls redirect, which builds both streams and installs them at most once per class load. The
 * two file-name helpers differ only in their prefix, and both pass through getStreamFor, which
 * checks the storage state, creates the parent folders and opens the file.
 */
package com.vs.android.log;

import android.os.Environment;

import com.vs.android.custom.ControlCustomFactory;
import com.oblaza.android.log.VsLogStream;
import com.vs.android.data.ControlData;
import com.oblaza.android.util.ControlIsDebug;
import com.oblaza.library.file.ControlFileAndroid;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class ControlLogStream {

	/**
	 * Set once both streams were built without a FileNotFoundException; after that, redirect
	 * returns at once.
	 */
	private static boolean redirected;

	public static void redirectStreams(){
		try {
			// Any exception from the debug check or the redirection is only printed, so the caller
			// never sees it.
			if (!ControlIsDebug.isLoginDebug()) redirect();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void redirect(){

		try {

			if(redirected) return;

			VsLogStream outStream = null;
			VsLogStream errorStream = null;

			outStream = getOutStream();
			errorStream = getErrorStream();

			// A null stream means storage was not mounted writable; that stream keeps its old
			// target, yet redirected is still set, so no later retry happens.
			if(outStream!=null){
				System.setOut(outStream);
			}
			if(errorStream!=null){
				System.setErr(errorStream);
			}
			redirected = true;
		} catch (FileNotFoundException e) {
		}

	}

	private static VsLogStream getErrorStream() throws FileNotFoundException {
		// The date string sits between the prefix and ".txt", so each distinct date value gets its
		// own file.
		String file = "error" + ControlData.getTodayDate() + ".txt";
		return getStreamFor(file);
	}

	private static VsLogStream getOutStream() throws FileNotFoundException {
		String file = "out"+ ControlData.getTodayDate() + ".txt";
		return getStreamFor(file);
	}

	private static VsLogStream getStreamFor(String file) throws FileNotFoundException {

		VsLogStream logStream = null;

		String state = Environment.getExternalStorageState();

		// Only writable mounted storage yields a stream; read-only or missing storage returns
		// null.
		if(Environment.MEDIA_MOUNTED.equals(state)){

			String packageName = ControlCustomFactory.getInstance().getPackageName();

			String path = Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator + packageName + File.separator + file;

			ControlFileAndroid.createFoldersToParent(path);

			PrintStream stm = getStream(path);

			logStream = new VsLogStream( stm );

		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// We can only read the media
		}

		return logStream;

	}

	private static PrintStream getStream(String path) throws FileNotFoundException {

		// The true flag appends, so a second run on the same date adds to the file instead of
		// truncating it.
		FileOutputStream fos = new FileOutputStream( path, true );
		return new PrintStream(fos);

	}
}
