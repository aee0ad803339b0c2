/*
 * Keeps an app-wide timelapse on/off flag and masks it to false in builds whose package matches
 * one of nineteen EnumForeignCameras entries. The setters change the stored flag regardless, and
 * isTimelapseMode applies the package check on every read.
 */
package com.vs.android.cameras.dialogs;

import com.vs.android.config.EnumForeignCameras;
import com.vs.android.custom.ControlCustomFactory;

public class ControlTimelapseOnly {

	/**
	 * Shared static state; it is not reset when the feature is disabled, only hidden by
	 * isTimelapseMode.
	 */
	private static boolean timelapseMode = false;

	/**
	 * Compares the current package name from ControlCustomFactory against each listed constant in
	 * turn and returns true at the first match; a package matching none returns false.
	 */
	public static boolean isTimelapseFeatureDisabled() {
		String packageNameCurrent = ControlCustomFactory.getInstance().getPackageName();
		if(EnumForeignCameras.CONNETICUT.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.HAWAII.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.INDIA.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.INDIANA.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.MINNESOTA.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.MONTANA.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.NORTHCAROLINA.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.NORTHDAKOTA.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.OREGON.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.SINGAPORE.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.SOUTHCAROLINA.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.SOUTHDAKOTA.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.TENNESSEE.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.UTAH.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.WASHINGTON.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.WASHINGTONDC.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.WISCONSIN.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.WYOMING.isPackage(packageNameCurrent)) {
			return true;
		}
		if(EnumForeignCameras.FINLAND.isPackage(packageNameCurrent)) {
			return true;
		}
		return false;
	}

	public static boolean isTimelapseMode() {
		if(isTimelapseFeatureDisabled()) {
			return false;
		}
		return timelapseMode;
	}

	public static void setTimelapseMode(final boolean timelapseMode) {
		ControlTimelapseOnly.timelapseMode = timelapseMode;
	}

	/**
	 * Flips the stored flag; in a disabled build the flip is still recorded, but isTimelapseMode
	 * keeps returning false.
	 */
	public static void changeTimelapseMode() {
		ControlTimelapseOnly.timelapseMode = !ControlTimelapseOnly.timelapseMode;
	}

}
