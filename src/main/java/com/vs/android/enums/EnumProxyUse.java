package com.vs.android.enums;

/**
 * How the camera HTTP clients reach the network: directly, through the selected proxy, or through
 * the current one of several.
 */
public enum EnumProxyUse {
	NONE, SELECTED, MULTIPLE
}
