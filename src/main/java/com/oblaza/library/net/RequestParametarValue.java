package com.oblaza.library.net;

/**
 * A fixed value of a request parameter, as it goes into the query.
 */
public interface RequestParametarValue {

	String getParametarValue();
}
