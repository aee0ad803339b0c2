/*
 * String constants for the camera list kinds; each value is its constant's name in lowercase, so
 * all eight are distinct.
 */
package com.vs.android.common;

public class ControlConfig {
	public static final String ALLCAMERASLISTSESSION = "allcameraslistsession";
	public static final String GROUPSOFCAMERASLISTSESSION = "groupsofcameraslistsession";
	public static final String FAVORITESCAMERASLISTSESSION = "favoritescameraslistsession";
	public static final String TIMELAPSECAMERASLISTSESSION = "timelapsecameraslistsession";
	public static final String COUNTRIESOFCAMERASLISTSESSION = "countriesofcameraslistsession";
	public static final String COUNTRYGROUPSOFCAMERASLISTSESSION = "countrygroupsofcameraslistsession";
	public static final String GROUPCAMERASLISTSESSION = "groupcameraslistsession";
	public static final String COUNTRYCAMERASLISTSESSION = "countrycameraslistsession";

}
