/*
 * Loads text into a list with one entry per line, from a path or from an open stream. Each entry
 * point logs the start, builds a reader for the given encoding and passes it to a shared loop.
 * That loop strips a byte order mark from the first line only and closes the reader. A missing
 * file and any exception both yield an empty synchronized list after logging, so callers cannot
 * tell a failure from an empty file.
 */
package com.oblaza.library.file;

import com.oblaza.library.consts.ControlObjects;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

public final class CommandLoadTextFileInList {
  
  private CommandLoadTextFileInList() {
  }
  
  public static List<String> loadUTF8(String putanjaIzvori) {
    return load(putanjaIzvori,"UTF-8");
  }

  private static List<String> load(String putanjaIzvori, String encoding) {
    try {
      ControlLogFileAndroid.logStartFileTextLoadInList(putanjaIzvori);
      // Existence is checked first, so a missing file is logged as missing rather than as a read
      // exception.
      if (isNotExist(putanjaIzvori)) {
        ControlLogFileAndroid.logFileExistsFileTextLoadInList(putanjaIzvori, encoding);
        return ControlObjects.createListGeneric();
      } else {
        BufferedReader in = getReader(putanjaIzvori, encoding);
        return load(in);
      }
    } catch (Exception e) {
      ControlLogFileAndroid.logExceptionFileTextLoadInList(putanjaIzvori, encoding);
      return ControlObjects.createListGeneric();
    }
  }
  
  
  public static List<String> load(InputStream inputStream, String encoding) {
    try {
      // With no path to report, the encoding is logged as the start message.
      ControlLogFileAndroid.logStartFileTextLoadInList(encoding);
      BufferedReader in = getReader(inputStream, encoding);
      return load(in);
    } catch (Exception e) {
      ControlLogFileAndroid.logExceptionFileTextLoadInListFromStream(encoding);
      return ControlObjects.createListGeneric();
    }
  }

  private static boolean isNotExist(String putanjaIzvori) {
    return !new File(putanjaIzvori).exists();
  }
  
  private static List<String> load(BufferedReader in) throws IOException   {
    List<String> sb = ControlObjects.createListGeneric();
    String str;
    boolean first = true;
    try {
      while ((str = in.readLine()) != null) {
        // Only the first line can carry a byte order mark, so later lines are added unchanged.
        if (first) {
          str = ControlFileAndroid.repairString(str);
          first = false;
        }
        sb.add(str);
      }
    } finally {
      // Closing the reader also closes the wrapped stream, including one passed in by the caller.
      in.close();
    }
    return sb;
  }

  private static BufferedReader getReader(String putanjaIzvori, String kodna)
      throws UnsupportedEncodingException, FileNotFoundException {
    // Throws FileNotFoundException for an unreadable path and UnsupportedEncodingException for an
    // unknown charset name; both reach the catch in load.
    return new BufferedReader(new InputStreamReader(new FileInputStream(putanjaIzvori), kodna));
  }
  
  private static BufferedReader getReader(InputStream inputStream, String kodna)
      throws UnsupportedEncodingException, UnsupportedEncodingException {
    return new BufferedReader(new InputStreamReader(inputStream, kodna));
  }
}
