/*
 * Names of parameters shared between screens: the country, group and camera chosen, a size and
 * position, the section and its number, a data entry, and the camera list a choice came from. Each
 * value is a short camelCase or lowercase literal.
 */
package com.oblaza.android.common;

public final class ControlParams {

    public static final String COUNTRY = "country";

    public static final String GROUP = "group";

    public static final String CAMERA = "camera";

    public static final String SIZE = "size";

    public static final String POSITION = "position";

    //section
    public static final String SECTION = "section";

    public static final String SECTION_NUMBER = "sectionNumber";

    public static final String DATA = "data";

    public static final String CAMERA_FROM_LIST_TIMELAPSE = "cameraFromListTimelapse";

    public static final String CAMERA_FROM_LIST_FAVORITES  = "cameraFromListFavorites";


    public static final String CAMERAS = "cameras";

    public static final String CAMERA_FROM_LIST_NAME = "cameraFromListName";

}
