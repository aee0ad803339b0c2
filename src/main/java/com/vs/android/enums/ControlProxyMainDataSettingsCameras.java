package com.vs.android.enums;

/**
 * The proxy mode the camera HTTP clients use; direct by default.
 */
public final class ControlProxyMainDataSettingsCameras {
	public static EnumProxyUse enumProxyUse = EnumProxyUse.NONE;

	private ControlProxyMainDataSettingsCameras() {}
}
