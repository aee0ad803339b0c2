/*
 * Zips, lists and unzips archives on disk with java.util.zip, copying data in 1024-byte chunks and
 * closing each stream it opens in a finally block. createZipFile and the path-based unzipFile
 * ignore IOException, which leaves any partial output in place, and listZippedFiles returns an
 * empty list on failure. The stream-based unzipFile extracts every entry under a folder and checks
 * each resolved path before writing.
 */
package com.oblaza.library.util;

import com.oblaza.android.library.util.ControlDebug;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.file.ControlFileAndroid;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * zip and unzip
 */

public final class CommandHandleZip {

	private static final int BUFFER_SIZE = 1024;

	/**
	 * cannot create instances of this class
	 */
	private CommandHandleZip() {
		super();
	}

	/**
	 * create zip file
	 */
	static void createZipFile(String outputPathToFile, String[] filesToBeZipped) {

		try {

			byte[] buffer = new byte[BUFFER_SIZE];

			/**
			 * create a ZipOutputStream
			 */
			ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(outputPathToFile));
			try {

			/**
			 * file to be added to zip
			 */
			int len;
			FileInputStream fileInputStream;

			// Each entry is named with the path exactly as passed. A file that cannot be opened
			// throws out of the loop, so later files are left out.
			for (String fileToBeZipped : filesToBeZipped) {

				fileInputStream = new FileInputStream(fileToBeZipped);
				try {
				zipOutputStream.putNextEntry(new ZipEntry(fileToBeZipped));

				while ((len = fileInputStream.read(buffer)) > 0) {
					zipOutputStream.write(buffer, 0, len);
				}

				zipOutputStream.closeEntry();
				} finally {
					fileInputStream.close();
				}
			}
			} finally {
				zipOutputStream.close();
			}
		} catch (IOException ioe) {
			// errors are ignored
		}
	}

	/**
	 * list the zip file
	 */
	static List<String> listZippedFiles(String zipFilePath) {

		List<String> listZippedFiles = ControlObjects.createListGeneric();
		Enumeration<? extends ZipEntry> entries;
		ZipFile zipFile = null;

		try {

			zipFile = new ZipFile(zipFilePath);
			entries = zipFile.entries();

			while (entries.hasMoreElements()) {

				ZipEntry entry = entries.nextElement();
				listZippedFiles.add(entry.getName());
			}

		} catch (IOException e) {

			// Names gathered before the failure are discarded, so the caller gets an empty list
			// and never a partial one.
			listZippedFiles = ControlObjects.createListGeneric();
		} finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
					// closing failure does not affect the listed names
				}
			}
		}

		return listZippedFiles;
	}

	/**
	 * unzip the file
	 */
	static void unzipFile(String inputPathFileToUnzip, String outputPathToUnzip) {

		try {

			ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(inputPathFileToUnzip));
			try {
			// Only the first entry is read, and it is written to outputPathToUnzip as one file.
			// Any later entries are ignored.
			zipInputStream.getNextEntry();
			OutputStream out = new FileOutputStream(outputPathToUnzip);
			try {
			byte[] buffer = new byte[BUFFER_SIZE];
			int len;

			while ((len = zipInputStream.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}

			} finally {
				out.close();
			}
			} finally {
				zipInputStream.close();
			}

		} catch (IOException ioe) {
			// errors are ignored
		}

	}

	/**
	 * service
	 */
	static void unzipFile(InputStream inputStream, String outputPathToUnzip) {

		if (inputStream == null) {
			return;
		}

		try {

			ZipInputStream zipInput = new ZipInputStream(inputStream);
			try {
			ZipEntry zipEntry = zipInput.getNextEntry();
			String unzipFilePath;
			OutputStream output;

			while (zipEntry != null) {

				unzipFilePath = outputPathToUnzip + File.separator + zipEntry.getName();

				// Entries that resolve outside the folder, such as "../x", are skipped. An
				// IOException while resolving a path ends the whole extraction.
				if (!isInsideFolder(outputPathToUnzip, unzipFilePath)) {
					zipEntry = zipInput.getNextEntry();
					continue;
				}

				if (zipEntry.isDirectory()) {
					new File(unzipFilePath).mkdirs();
					zipEntry = zipInput.getNextEntry();
					continue;
				}

				// Parent folders are made first because an entry may sit in a subfolder that had
				// no earlier directory entry.
				ControlFileAndroid.createFoldersToParent(unzipFilePath);
				output = new FileOutputStream(unzipFilePath);
				try {

				byte[] buffer = new byte[BUFFER_SIZE];
				int len = 0;

				while ((len = zipInput.read(buffer)) > 0) {
					output.write(buffer, 0, len);
				}

				} finally {
					output.close();
				}
				zipEntry = zipInput.getNextEntry();
			}
			} finally {
				// Closing the ZipInputStream also closes the caller's stream.
				zipInput.close();
			}
		} catch (IOException e) {
			ControlDebug.print(e);
		}
	}

	private static boolean isInsideFolder(String folderPath, String filePath) throws IOException {

		// getCanonicalPath resolves ".." and drops the trailing separator, which is why the
		// separator is added back below; without it "/data/out" would also match
		// "/data/outside/f". Example: entry "../x" under "/data/out" resolves to "/data/x", which
		// does not start with "/data/out/", so the method returns false.
		String base = new File(folderPath + File.separator).getCanonicalPath();
		String target = new File(filePath).getCanonicalPath();

		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}

		return target.startsWith(base);
	}
}
