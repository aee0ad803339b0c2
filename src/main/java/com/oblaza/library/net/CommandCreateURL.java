/*
 * Builds URL query strings inside a StringBuffer owned by the caller. createUrl writes the base,
 * "?" and the first pair, and each addParametarNameAndValue overload then writes "&" and another
 * pair, so createUrl must come first for a well-formed query. Names and values are URL-encoded as
 * UTF-8, and a null value is written as empty. Example: createUrl(buf, "/s", "q", "a b") followed
 * by the int overload with "n" and 5 gives "/s?q=a+b&n=5".
 */
package com.oblaza.library.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class CommandCreateURL {

	/**
	 * cannot create instances of this class
	 */
	private CommandCreateURL() {
		super();
	}

	static void createUrl(StringBuffer buffer, String queryString, String name, String value) {

		buffer.append(queryString);
		buffer.append("?");
		addParametarNameAndValueService(buffer, name, value);
	}

	/**
	 * service
	 */
	static void addParametarNameAndValue(StringBuffer buffer, String name, String value) {

		addAmpersound(buffer);
		addParametarNameAndValueService(buffer, name, value);
	}

	static void addParametarNameAndValue(StringBuffer buffer, String name, boolean value) {

		addAmpersound(buffer);
		addParametarNameAndValueService(buffer, name, String.valueOf(value));
	}

	static void addParametarNameAndValue(StringBuffer buffer, String name, int value) {

		addAmpersound(buffer);
		addParametarNameAndValueService(buffer, name, String.valueOf(value));
	}

	static void addParametarNameAndValue(StringBuffer buffer, String name, long value) {

		addAmpersound(buffer);
		addParametarNameAndValueService(buffer, name, String.valueOf(value));
	}

	/**
	 * implementation
	 */
	private static void addAmpersound(StringBuffer buffer) {
		buffer.append("&");
	}

	/**
	 * Name and value pass through URLEncoder, so "a b" is written as "a+b" and "a&b" as
	 * "a%26b".
	 */
	private static void addParametarNameAndValueService(StringBuffer buffer, String name, String value) {

		try {

			String encodedName = encodeParametar(name);
			String encodedValue;

			// A null value yields "name=" with nothing after the equals sign.
			if (value == null) {
				encodedValue = "";
			} else {
				encodedValue = encodeParametar(value);
			}

			addParametar(buffer, encodedName, encodedValue);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			// If UTF-8 is reported unsupported, the raw name and value are written instead, and
			// StringBuffer writes a null value as "null".
			addParametar(buffer, name, value);
		}
	}

	private static void addParametar(StringBuffer buffer, String name, String value) {
		buffer.append(name);
		buffer.append("=");
		buffer.append(value);
	}

	private static String encodeParametar(String param) throws UnsupportedEncodingException {

		return URLEncoder.encode(param, "UTF-8");
	}
}
