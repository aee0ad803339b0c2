package com.vs.android.enums;

/**
 * The proxy mode the main HTTP clients use; direct by default.
 */
public final class ControlProxyMainDataSettings {

	/**
	 * How the HTTP clients reach the network: directly, through the selected proxy, or through the
	 * current one of several.
	 */
	public enum EnumProxyUse {
		NONE, SELECTED, MULTIPLE
	}

	public static EnumProxyUse enumProxyUse = EnumProxyUse.NONE;

	private ControlProxyMainDataSettings() {}
}
