/*
 * Key strings for camera list parameters such as section, section number, country, group, camera
 * name and data; each value is the constant name lowercased without underscores.
 */
package com.vs.android.common;

public class ControlParams {
	public static final String CAMERA_FROM_LIST_FAVORITES = "camerafromlistfavorites";
	public static final String CAMERA_FROM_LIST_TIMELAPSE = "camerafromlisttimelapse";
	public static final String SECTION = "section";
	public static final String SECTION_NUMBER = "sectionnumber";
	public static final String COUNTRY = "country";
	public static final String GROUP = "group";
	public static final String CAMERA_FROM_LIST_NAME = "camerafromlistname";
	public static final String DATA = "data";

}
