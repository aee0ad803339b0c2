package com.vs.android.config;

import java.util.Locale;

/**
 * The camera apps of this family, one per list; each has its own package.
 */
public enum EnumForeignCamerasAndroid {
	CONNETICUT, FINLAND, HAWAII, INDIA, INDIANA, IRELAND, MINNESOTA, MONTANA, NORTHCAROLINA, NORTHDAKOTA, OREGON,
	SERBIA, SERBIA_VP, SINGAPORE, SOUTHCAROLINA, SOUTHDAKOTA, TENNESSEE, UTAH, WASHINGTON, WASHINGTONDC,
	WISCONSIN, WYOMING;

	public String getPackageName() {
		return "com.garritia.cameras." + name().toLowerCase(Locale.ROOT);
	}

	/** The app's folder on external storage is named by its package, as its log folder is. */
	public String getFolderName() {
		return getPackageName();
	}

	public boolean isPackage(String packageName) {
		return getPackageName().equals(packageName);
	}
}
