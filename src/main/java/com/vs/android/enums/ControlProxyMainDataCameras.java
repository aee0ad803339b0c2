/*
 * Holds the fixed proxy settings and the shared current-proxy state, and reports which proxy mode
 * is active by reading the mode stored in ControlProxyMainDataSettingsCameras. Single-proxy mode
 * uses the fixed host, port and credentials. Multiple-proxy mode depends on currentHost and
 * currentPort having been filled in.
 */
package com.vs.android.enums;

public final class ControlProxyMainDataCameras {
	public final static String authUser = "proxy-user";
	public final static String authPassword = "proxy-password";
		
	public final static String PROXY_HOST = "";
	public final static int PROXY_PORT = 80;
		
	// One proxy per line: host:port:user:password
	public final static String proxies =
		"203.0.113.1:80:proxy-user:proxy-password\n" +
		"203.0.113.2:80:proxy-user:proxy-password\n" +
		"203.0.113.3:80:proxy-user:proxy-password\n" +
		"203.0.113.4:80:proxy-user:proxy-password\n" +
		"203.0.113.5:80:proxy-user:proxy-password\n" +
		"203.0.113.6:80:proxy-user:proxy-password\n" +
		"203.0.113.7:80:proxy-user:proxy-password\n" +
		"203.0.113.8:80:proxy-user:proxy-password\n" +
		"203.0.113.9:80:proxy-user:proxy-password\n" +
		"203.0.113.10:80:proxy-user:proxy-password";
		
	public static boolean initDoneForHTTPProxyStaticBuyProxyUser = false;

	/**
	 * Both values are null until something assigns them. While either one is null, the
	 * multiple-proxy client builder falls back to a direct client.
	 */
	public static String currentHost = null;
	public static String currentPort = null;
		
	private ControlProxyMainDataCameras() {}
	
	public static boolean isSingleProxy() {
		return EnumProxyUse.SELECTED == ControlProxyMainDataSettingsCameras.enumProxyUse;
	}
	
	public static boolean isMultipleProxy() {
		return EnumProxyUse.MULTIPLE == ControlProxyMainDataSettingsCameras.enumProxyUse;
	}
	
	public static boolean isNeedUser() {
		return (EnumProxyUse.NONE != ControlProxyMainDataSettingsCameras.enumProxyUse);
	}
		
	public static boolean isNoSleepWhenMultipleProxy() {
		return true;
	}
}
