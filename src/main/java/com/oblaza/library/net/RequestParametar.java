package com.oblaza.library.net;

/**
 * A request parameter: its name in the query.
 */
public interface RequestParametar {

	String getName();
}
