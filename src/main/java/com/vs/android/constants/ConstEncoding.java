/*
 * Holds one process-wide encoding name. It starts as UTF-16, and each setter call switches it
 * between UTF-8 and UTF-16.
 */
package com.vs.android.constants;

public class ConstEncoding {

	public final static String UTF_16 = "UTF-16";
	public final static String UTF_8 = "UTF-8";
	public static String ENCODING = UTF_16;

	public static void setEncodingToUtf(){
		ENCODING = UTF_8;
	}

	public static void setEncodingToUtf16(){
		ENCODING = UTF_16;
	}

}
