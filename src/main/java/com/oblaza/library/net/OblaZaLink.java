/*
 * Accumulates one link in its own StringBuffer, which subclasses can also write to, and getData
 * returns the text built so far. createUrl writes a base followed by "?", createUrlForFull writes
 * it without "?", and addQueryString and addAnchor append text verbatim. The parameter methods
 * encode through ControlNetCore and always prefix "&", so createUrl("/a") followed by the int
 * overload, with a parameter whose getName() is "n" and the value 1, gives "/a?&n=1".
 */
package com.oblaza.library.net;

import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.consts.ConstMethods;

public class OblaZaLink {

	protected final StringBuffer buffer;

	public OblaZaLink() {
		super();
		buffer = ControlObjects.createStringBuffer();
	}

	public void addAnchor(String anchor) {

		// The anchor text is appended verbatim after the anchor sign, with no encoding.
		buffer.append(ConstMethods.getAnchorSign());
		addQueryString(anchor);
	}

	public void addParametarNameAndValue(RequestParametar name, boolean value) {

		ControlNetCore.addParametarNameAndValue(buffer, name.getName(), value);
	}

	public void addParametarNameAndValue(RequestParametar name, int value) {

		ControlNetCore.addParametarNameAndValue(buffer, name.getName(), value);
	}

	public void addParametarNameAndValue(RequestParametar name, long value) {

		ControlNetCore.addParametarNameAndValue(buffer, name.getName(), value);
	}

	/**
	 * The value comes from getParametarValue() and is encoded like a plain string.
	 */
	public void addParametarNameAndValue(RequestParametar name, RequestParametarValue value) {

		ControlNetCore.addParametarNameAndValue(buffer, name.getName(), value.getParametarValue());
	}

	public void addParametarNameAndValue(RequestParametar name, String value) {

		ControlNetCore.addParametarNameAndValue(buffer, name.getName(), value);
	}

	public void addQueryString(String parametarAndValue) {
		// Appends the text exactly as given. Unlike the parameter methods, it applies no encoding
		// and adds no "&".
		buffer.append(parametarAndValue);
	}

	public void createUrl(String baseLink) {

		addQueryString(baseLink);
		buffer.append("?");
	}

	public void createUrlForFull(String baseLink) {

		addQueryString(baseLink);
	}

	public void createUrl(OblaZaUrl link) {

		addQueryString(link.getUrl());
		buffer.append("?");
	}

	public String getData() {
		return buffer.toString();
	}
}
