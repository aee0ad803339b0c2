/*
 * Logging helpers for the file package. Save failures and folder errors go to Log's save-error
 * logger, load failures go to its load-error logger, and paths go to its info logger.
 */
package com.oblaza.library.file;

import com.oblaza.library.consts.ConstTemp;
import com.oblaza.library.log.Log;

final class ControlLogFileAndroid {
  
  static void logExceptionCreatingFolder( String putanja, Exception e) {
    // The path is appended directly after the fixed text, with no separator.
    Log.getLoggerSaveError().log(ConstTemp.SEVERE, "Izuzetak !!!" + putanja, e);
  }

  static void logExceptionCreatingParentFolders( RuntimeException e) {
    Log.getLoggerSaveError().log(ConstTemp.SEVERE, "Izuzetak !!!", e);
  }
  
  static void logExceptionFileTextLoadInListFromStream( String kodna ) {
    // Stream loads have no path, so a fixed label takes its place in the message.
    logExceptionFileTextLoadInList("from stream", kodna );
  }

  static void logExceptionFileTextLoadInList(String putanjaIzvori, String kodna) {
    java.util.logging.Logger loggerError = Log.getLoggerLoadError();
    loggerError.severe("FileLoadSave.loadTextFile error" + putanjaIzvori + " " + kodna);
  }

  static void logExceptionSaveTextFile( String putanja, String kodna, Exception e) {
    Log.getLoggerSaveError().log(ConstTemp.SEVERE, putanja + " : " + kodna, e);
  }
  
  static void logPathFileTextSave( String putanja) {
    Log.getLoggerInfo().info(putanja);
  }
  
  static void logStartFileTextLoadInList( String putanjaIzvori ) {
    // Logs at SEVERE level on the info logger, so the start of every list load is recorded at that
    // level.
    Log.getLoggerInfo().severe(putanjaIzvori);
  }
  
  static void logFileExistsFileTextLoadInList( String putanjaIzvori, String kodna ) {
    java.util.logging.Logger loggerError = Log.getLoggerLoadError();
    // Used when the file to load is missing; the path and encoding are joined with a space.
    loggerError.severe("Ne postoji file na putanji " +putanjaIzvori +" "+kodna);
  }

}
