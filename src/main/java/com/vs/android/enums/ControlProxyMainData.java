/*
 * Holds proxy settings as process-wide static fields: default host and port, current host and port
 * slots, auth credentials, an init flag, and a newline-separated proxy list. The mode predicates
 * read ControlProxyMainDataSettings.enumProxyUse.
 */
package com.vs.android.enums;

public class ControlProxyMainData {
	
	public static final String PROXY_HOST = "";
	public static final int PROXY_PORT = 80;

	public static String currentHost;
	/**
	 * Kept as a String, unlike the int PROXY_PORT.
	 */
	public static String currentPort;

	public static String authUser = "proxy_user";
	public static String authPassword = "PROXY_PASSWORD";

	public static boolean initDoneForHTTPProxyStaticBuyProxyUser;

	/**
	 * True for every mode except NONE, including SELECTED and MULTIPLE.
	 */
	public static boolean isNeedUser() {
		return ControlProxyMainDataSettings.enumProxyUse != ControlProxyMainDataSettings.EnumProxyUse.NONE;
	}

	public static boolean isSingleProxy() {
		return ControlProxyMainDataSettings.enumProxyUse == ControlProxyMainDataSettings.EnumProxyUse.SELECTED;
	}

	public static boolean isMultipleProxy() {
		return ControlProxyMainDataSettings.enumProxyUse == ControlProxyMainDataSettings.EnumProxyUse.MULTIPLE;
	}

	/**
	 * Returns true regardless of the proxy mode.
	 */
	public static boolean isNoSleepWhenMultipleProxy() {
		return true;
	}

	// One proxy per line: host:port:user:password
	public static final String proxies = ""
	+"203.0.113.1:80:proxy_user:PROXY_PASSWORD"+"\n"
	+ "203.0.113.2:80:proxy_user:PROXY_PASSWORD" + "\n"
	+ "203.0.113.3:80:proxy_user:PROXY_PASSWORD" + "\n"
	+ "203.0.113.4:80:proxy_user:PROXY_PASSWORD" + "\n"
	+ "203.0.113.5:80:proxy_user:PROXY_PASSWORD" + "\n"
	+ "203.0.113.6:80:proxy_user:PROXY_PASSWORD" + "\n"
	+ "203.0.113.7:80:proxy_user:PROXY_PASSWORD" + "\n"
	+ "203.0.113.8:80:proxy_user:PROXY_PASSWORD" + "\n"
	+ "203.0.113.9:80:proxy_user:PROXY_PASSWORD" + "\n"
	+ "203.0.113.10:80:proxy_user:PROXY_PASSWORD"
	;

}
