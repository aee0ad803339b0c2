/*
 * Public entry point that hands URL decoding to CommandURLEncoding.decode unchanged.
 */
package com.oblaza.library.net;

public class CommandURLEncodingNet {

	public CommandURLEncodingNet() {
		super();
	}

	public static String decode(String param) {

		return CommandURLEncoding.decode(param);
	}
}
