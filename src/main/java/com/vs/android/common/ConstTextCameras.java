/*
 * Fixed English titles for the camera list sections: all, favorites, groups, timelapse and
 * countries.
 */
package com.vs.android.common;

public class ConstTextCameras {
	public static final String TITLE_SECTION_ALL = "All cameras";
	public static final String TITLE_SECTION_FAVORITES = "Favorites";
	public static final String TITLE_SECTION_GROUPS = "Groups";
	public static final String TITLE_SECTION_TIMELAPSE = "Timelapse cameras";
	public static final String TITLE_SECTION_COUNTRIES = "Countries";

}
