/*
 * Static helper only, no instances, wrapping URLDecoder with a fixed charset name.
 */
package com.oblaza.library.net;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Decodes URL-encoded text (UTF-8).
 */
final class CommandURLEncoding {

	private CommandURLEncoding() {
	}

	static String decode(String param) {
		try {
			return URLDecoder.decode(param, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch marks a case that cannot
			// occur.
			throw new IllegalStateException(e);
		}
	}
}
