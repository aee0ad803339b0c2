/*
 * Offers a generic check that accepts any object, even null, and does nothing with it.
 */
package com.oblaza.library.consts;

public class ControlExceptionCheck {

  public static <T> void check(T tempObject) {
  }

}
