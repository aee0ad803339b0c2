package com.vs.android.constants;

/**
 * Default addresses of the sync servers, used until the user enters one in the settings.
 */
public class ConstKeyUrl {

	// same local default as ControlCustomDefault.getUpdateUrl()
	public static final String DEFAULT_URL_SYNC = "http://localhost:8080";
	public static final String DEFAULT_PUBLIC_URL_SYNC = "http://localhost:8080";
}
