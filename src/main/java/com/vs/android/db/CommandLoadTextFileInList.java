/*
 * Reads text into a list of lines, from a file path, a plain input stream or a gzip-compressed
 * input stream. Every path ends in the private reader-based load, which reads lines until end of
 * input. A missing file and I/O failures give an empty list rather than an exception.
 */
package com.vs.android.db;

import com.oblaza.library.consts.ControlObjects;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class CommandLoadTextFileInList {

	/**
	 * Only static methods; no instances.
	 */
	private CommandLoadTextFileInList() {}
	
	static List<String> loadUTF8(String filePath) {
		return load(filePath, "UTF-8");	
	}
	
	static List<String> load(String filePath, String encode) {
		List<String> result = null;
		try {
			// A missing path returns an empty list before any stream is opened.
			if(isNotExist(filePath))
				return ControlObjects.createListGeneric();
			BufferedReader reader = getReader(filePath, encode);
			try {
				result =  load(reader);
			} finally {
				// The inner load already closes the reader; a second close of a BufferedReader has
				// no effect, and this one still runs when reading throws.
				reader.close();
			}
		} catch (Exception e) {
			result =  ControlObjects.createListGeneric();
		}
		return result;
	}
	
	/**
	 * The reader-based load closes the reader and with it the caller's stream; if the encoding
	 * name is unsupported, the exception comes before that, so the stream stays open and an empty
	 * list is returned.
	 */
	public static List<String> load(final InputStream inputStream, final String encode) {
		try {
			final BufferedReader reader = getReader(inputStream, encode);
			return load(reader);
		} catch (final Exception e) {
			return ControlObjects.createListGeneric();
		}

	}

	/**
	 * @return <code>true</code> if provided <code>filePath</code> doesn't reference an existing file, <code>false</code> otherwise.
	 */
	private static boolean isNotExist(String filePath) {
		return !new File(filePath).exists();
	}

	private static List<String> load(BufferedReader reader) throws IOException {
		List<String> result = ControlObjects.createListGeneric();
		String line = reader.readLine();
		boolean first = true;
		while(line != null) {
			if(first) {
				first = false;
			}
			result.add(line);
			line = reader.readLine();
		}
		reader.close();
		return result;
	}
	
	private static BufferedReader getReader(String filePath, String encode) throws UnsupportedEncodingException, FileNotFoundException {
		// Reader with an 8192-character buffer over the file decoded with the given charset name.
		BufferedReader bufreader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), encode), 8192);
		return bufreader;
	}

	private static BufferedReader getReader(InputStream inputStream, String encode) throws UnsupportedEncodingException, UnsupportedEncodingException {
		BufferedReader bufreader = new BufferedReader(new InputStreamReader(inputStream, encode), 8192);
		return bufreader;
	}
	
	/**
	 * Buffers the whole compressed input in memory, decompresses it fully into a second buffer,
	 * then decodes the bytes as lines. Input that is not gzip data throws from the GZIPInputStream
	 * constructor and ends in the empty list.
	 */
	public static List<String> convertGzipInputStreamToStringArray(InputStream inputStream, final String encode) {
		List<String> result = ControlObjects.createListGeneric();;
		try {
			final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			final byte[] buffer = new byte[4096];
			int nRead;
			// Copies in 4096-byte chunks until read returns -1.
			while ((nRead = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, nRead);
			}
			byte[] byteArray = outputStream.toByteArray();
			ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(byteArray);
			BufferedInputStream in = new BufferedInputStream(new GZIPInputStream(arrayInputStream));
			ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();

			byte[] bArray = new byte[4096];
			int read = 0;
			while ((read = in.read(bArray)) > 0) {
				byteOutputStream.write(bArray, 0, read);
			}
			// Reassigns the parameter only; the caller's original stream is left open by this
			// method.
			inputStream = new ByteArrayInputStream(byteOutputStream.toByteArray());
			result = load(inputStream, encode);
			// These closes are reached only on success; after an IOException the streams are left
			// to garbage collection.
			outputStream.close();
			arrayInputStream.close();
			in.close();
			byteOutputStream.close();

			return result;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
}
