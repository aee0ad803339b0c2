/*
 * Holds one package-private newline constant; the private constructor stops any instance.
 */
package com.oblaza.library.consts;

final class Const {
  static final String NEW_LINE_CONST = "\n";

  private Const() {
  }
}
