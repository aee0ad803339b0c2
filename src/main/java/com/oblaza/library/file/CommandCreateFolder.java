/*
 * Creates directories from a path, either the path itself or only its parent, and logs failures
 * instead of throwing them.
 */
package com.oblaza.library.file;

import java.io.File;

public final class CommandCreateFolder {
  
  private CommandCreateFolder() {
  }
  
  public static void createToParent( String putanjaFileNew) {
    try {
      File file = new File(putanjaFileNew);
      File fileFolder = file.getParentFile();
      // getParentFile is null for a bare name such as a.txt, so mkdirs throws
      // NullPointerException, which the catch below logs.
      fileFolder.mkdirs();
    } catch (RuntimeException e) {
      ControlLogFileAndroid.logExceptionCreatingParentFolders( e);
    }
  }

  
  static void create( String putanja) {
    try {
      File file = new File(putanja);
      // mkdirs also creates missing ancestors; its false result, for a folder that already exists
      // or cannot be made, is ignored.
      file.mkdirs();
    } catch (Exception e ) {
      ControlLogFileAndroid.logExceptionCreatingFolder(putanja, e);
    }
  }
  
}
