/*
 * Holds the timelapse on/off flag in one static field shared by all callers, and gates it with a
 * build check. isTimelapseFeatureDisabled asks nineteen EnumForeignCamerasAndroid constants, in
 * order, whether they match this app's package name, and returns true at the first match.
 * isTimelapseMode reports the flag only when none match, while the setter and the toggle write the
 * field in either case.
 */
package com.oblaza.android.cameras.dialogs;

import com.vs.android.config.EnumForeignCamerasAndroid;

public final class ControlTimelapseOnly {

    /**
     * Starts false; being static, it keeps its value for the life of the process rather than per
     * screen.
     */
    private static boolean timelapseMode = false;

    public static boolean isTimelapseFeatureDisabled() {
        // Each check passes the same package name, so the list order only decides how soon a match
        // ends the scan, not the result.
        if (EnumForeignCamerasAndroid.CONNETICUT.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.HAWAII.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.INDIA.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.INDIANA.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.MINNESOTA.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.MONTANA.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.NORTHCAROLINA.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.NORTHDAKOTA.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.OREGON.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.SINGAPORE.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.SOUTHCAROLINA.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.SOUTHDAKOTA.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.TENNESSEE.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.UTAH.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.WASHINGTON.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.WASHINGTONDC.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.WISCONSIN.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.WYOMING.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        if (EnumForeignCamerasAndroid.FINLAND.isPackage("com.garritia.cameras.ireland")) {
            return true;
        }
        // No constant matched, so the timelapse feature stays available.
        return false;
    }

    public static boolean isTimelapseMode() {
        // Example: after setTimelapseMode(true) on a build where the feature is disabled, this
        // still returns false, although the stored flag is true.
        if (isTimelapseFeatureDisabled()) {
            return false;
        }
        return timelapseMode;
    }

    public static void setTimelapseMode(boolean tlp) {
        timelapseMode = tlp;
    }

    public static void changeTimelapseMode() {
        // Flips the raw field without checking whether the feature is disabled. From the default
        // false, one call makes isTimelapseMode return true on builds where the feature is
        // enabled.
        timelapseMode = !timelapseMode;
    }
}
