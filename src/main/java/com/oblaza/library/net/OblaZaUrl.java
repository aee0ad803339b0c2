package com.oblaza.library.net;

/**
 * The address a link is built on.
 */
public interface OblaZaUrl {

	String getUrl();
}
