/*
 * Reads a whole character stream into one StringBuffer. Lines are joined with the shared line
 * separator constant, the reader is closed, and a leading byte order mark is removed. Any failure
 * is printed through ControlDebug and yields null, so callers must check the result for null.
 */
package com.oblaza.library.file;

import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlDebug;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class CommandLoadTextFileAndroid {
  
  private CommandLoadTextFileAndroid() {
  }
  
  static StringBuffer load(InputStream inputStream,String kodna)  {
    try {
      return loadFile(inputStream,kodna);
    } catch (Exception e) {
      ControlDebug.print(e);
    }
    return null;
  }

  private static StringBuffer loadFile(InputStream inputStream,String kodna) throws IOException  {
    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, kodna));
    return loadFileCommon(in);
  }

  private static StringBuffer loadFileCommon(BufferedReader in) throws IOException  {
    StringBuffer stringBuffer = ControlObjects.createStringBuffer();
    try {
      fillBufferFromReader(in, stringBuffer);
    } finally {
      in.close();
    }
    // The mark is stripped after joining, when it sits at index 0 of the first line.
    ControlFileAndroid.repairString(stringBuffer);
    return stringBuffer;
  }

  private static void fillBufferFromReader(BufferedReader in, StringBuffer stringBuffer) throws IOException  {
    String str;

    // readLine drops line terminators, so the original endings are replaced by the separator
    // constant, and no separator follows the last line.
    while ((str = in.readLine()) != null) {

      addTextToBuffer(stringBuffer, str);
    }
  }

  private static void addTextToBuffer(StringBuffer stringBuffer, String str) {
    // The separator goes before a line only when the buffer already has text, so an empty first
    // line leaves no trace: lines "" and "a" give just "a".
    if(isBufferNotEmpty(stringBuffer)) {
      stringBuffer.append(ConstMethods.getNEW_LINE_CONST());
    }
    stringBuffer.append(str);
  }

  private static boolean isBufferNotEmpty(StringBuffer stringBuffer) {
    return stringBuffer.length() != 0;
  }
  
}
