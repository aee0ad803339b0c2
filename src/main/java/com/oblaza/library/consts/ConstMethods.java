/*
 * Static helpers that return fixed strings and characters and wrap null, empty and substring
 * tests, so callers share one source for these values.
 */
package com.oblaza.library.consts;

public class ConstMethods {
  
  public static final String getEmptyString() {
    return ""; 
  }
  
  public static final String getNEW_LINE() {
    return "\n"; 
  }
  
  public static final String getNEW_LINE_CONST() {
    return Const.NEW_LINE_CONST; 
  }
  
  public static final String getUTF8() {
    return "UTF-8"; 
  }

  public static final boolean isNull(Object object) {
    return object == null;
  }
  
  /**
   * A buffer counts as empty only when its toString equals the empty string, so a buffer holding
   * only spaces is not empty.
   */
  public static final boolean isEmptyOrNull(StringBuffer sb) {
    return  sb == null || sb.toString().equals(getEmptyString()); 
  }
  
  public static final boolean isEmptyOrNull(String text) {
    return  text == null || text.equals(getEmptyString()); 
  }
  
  public static final boolean isNotEmptyOrNull(String text) {
    return  !isEmptyOrNull(text); 
  }

  public static final char getAnchorSign() {
    return '#'; 
  }

  /**
   * Has no null or range guard: a null text throws NullPointerException, and indexes outside
   * 0..length or a start after the end throw StringIndexOutOfBoundsException.
   */
  public static final String substring(String text, int start,int end) {
    return text.substring(start, end); 
  }
  
  public static final String substring(String text, int start) {
    return text.substring(start); 
  }
  
}
