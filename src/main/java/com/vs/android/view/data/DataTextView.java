/*
 * Parses display text: "|||" marks a service entry split into text and link, a leading http: or
 * https: makes the whole text both label and link, and anything else is plain text with an empty
 * link.
 */
package com.vs.android.view.data;

import com.oblaza.library.consts.ConstMethods;

import java.util.regex.Pattern;

public class DataTextView {

	private static Pattern P_LINK_SEPARATOR = Pattern.compile("\\|\\|\\|");

	private boolean service = false;

	private String text = "";
	private String link = "";

	public boolean isLink() {
		return !ConstMethods.isEmptyOrNull(link);
	}

	public boolean isService() {
		return service;
	}

	public String getText() {
		return text;
	}

	public String getLink() {
		return link;
	}

	public void parse(String text) {
		// == linkovi
		if (text.contains("|||")) {
			service = true;
			// For example, "Call|||x" gives text "Call" and link "x", and any third segment is
			// ignored.
			String[] split = P_LINK_SEPARATOR.split(text);
			if (split == null) {
				return;
			} else if (split.length == 0) {
				return;
			} else if (split.length == 1) {
				this.text = split[0];
			} else {
				this.text = split[0];
				link = split[1];
			}
		}
		// = Other links
		else if (text.startsWith("http:") || text.startsWith("https:")) {
			this.text = text;
			this.link = text;
		} else {
			this.text = text;
		}
	}
}
