/*
 * Removes a single leading byte order mark, from a String by returning a new string, or from a
 * StringBuffer by editing it in place.
 */
package com.oblaza.library.file;

import com.oblaza.library.consts.ConstMethods;

public final class CommandRepairUnicodeString {
  
  public static String repairString(String str) {
    // Null and empty input are returned unchanged, which also keeps charAt(0) from failing.
    if ( ConstMethods.isEmptyOrNull(str)) {
      return str;
    }
    int firstChar = getFirstChar(str);
    if (isFirstCharacterProblematic(firstChar)) {
      // For example, a string whose first char is 65279 followed by abc becomes abc; only one
      // leading mark is removed.
      return ConstMethods.substring(str,1);
    }
    return str;
  }

  public static void repairString(StringBuffer str) {
    if ( ConstMethods.isEmptyOrNull(str)) {
      return;
    }
    int firstChar = getFirstChar(str);
    if (isFirstCharacterProblematic(firstChar)) {
      str.deleteCharAt(0);
    }
  }
  
  private static int getFirstChar(String str) {
    return str.charAt(0);
  }
  
  private static int getFirstChar(StringBuffer str) {
    return str.charAt(0);
  }
  
  // 65279 is U+FEFF, the byte order mark
  private static boolean isFirstCharacterProblematic(int firstChar) {
    return firstChar == 65279;
  }
  
}
