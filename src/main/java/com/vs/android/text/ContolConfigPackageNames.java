package com.vs.android.text;

/**
 * Maps class names from the old "com.oblaza." package to the new "com.garritia." package.<br>
 * A class name in the old package yields both names, any other name only itself.
 */
public class ContolConfigPackageNames {

	private static final String OBLAZA = "oblaza";
	private static final String VISION = "vision";

	private static String fixPackage(String className) {
		return className.replace("com."+OBLAZA+".", "com."+VISION+".");
	}	
	
	/**
	 * The old-package name comes first, so callers trying entries in order try it before the
	 * renamed one.
	 */
	public static String[] nameToList(String className) {
		if (className.contains("com."+OBLAZA+".")) {
			return new String[] {className, fixPackage(className)};
		} else {
			return new String[] {className};
		}
	}

}
