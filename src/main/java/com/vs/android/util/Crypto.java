/*
 * Turns a string into PREFIX plus the uppercase hex SHA-1 digest of its default-charset bytes, or
 * returns it unchanged when doCrypto is false or hashing throws.
 */
package com.vs.android.util;

import java.security.MessageDigest;

public class Crypto {
  public static String PREFIX = "$CRPTS$-"; //$NON-NLS-1$
  static boolean doCrypto = true;

  public static byte[] computeHash(String x) throws Exception {
    MessageDigest d = null;
    d = MessageDigest.getInstance("SHA-1"); //$NON-NLS-1$
    d.reset();
    d.update(x.getBytes());
    return d.digest();
  }

  public static String byteArrayToHexString(byte[] b) {
    StringBuffer sb = new StringBuffer(b.length * 2);
    for (int i = 0; i < b.length; i++) {
      // Masking gives 0..255; values below 16 get a leading zero, so byte 10 becomes 0A and every
      // byte yields exactly two characters.
      int v = b[i] & 0xff;
      if (v < 16) {
        sb.append('0');
      }
      sb.append(Integer.toHexString(v));
    }
    return sb.toString().toUpperCase();
  }

  public static String crypt(String txt) {
    if (doCrypto == false) {
      return txt;
    }
    try {
      return PREFIX + byteArrayToHexString(computeHash(txt));
    }
    catch (Exception e) {
      return txt;
    }
  }
}
