/*
 * Writes a string to a file in UTF-8 through the public save, replacing any existing content. It
 * logs the path or the failure and reports success as a boolean.
 */
package com.oblaza.library.file;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public final class CommandSaveTextFile {

  private CommandSaveTextFile() {
  }

  private static boolean save(String putanja, String tekst, String kodna) {
    try {
      ControlLogFileAndroid.logPathFileTextSave(putanja);
      // try-with-resources closes the stream even when writing throws; a missing parent folder
      // makes the constructor throw, which leads to false.
      try (FileOutputStream fileOutputStream = new FileOutputStream(putanja)) {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, kodna);
        write(tekst, outputStreamWriter);
      }
      return true;
    } catch (Exception e) {
      ControlLogFileAndroid.logExceptionSaveTextFile(putanja, kodna, e);
      return false;
    }

  }

  public static boolean save(String putanja, String tekst) {
    return save(putanja, tekst, "UTF-8");
  }

  private static void write(String tekst, OutputStreamWriter outputStreamWriter) throws IOException {
    // The buffer holds up to 1,000,000 chars before writing through; close also closes the writer
    // and the stream beneath it.
    BufferedWriter out = new BufferedWriter(outputStreamWriter, 1000000);
    out.write(tekst);
    out.flush();
    out.close();
  }
  
}
