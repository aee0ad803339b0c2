/*
 * Fixed English texts for the camera screens: two error messages, two notices that append the
 * given country name, and section titles. The Context parameters are not read; each method returns
 * a literal or a concatenation.
 */
package com.oblaza.android.common;

import android.content.Context;

public final class ConstTextCameras {

    public static String getStringErrorSendingImage(Context context) {
        return "Error sending image from camera!";
    }


    public static String getStringNoSavedImageToSend(Context context) {
        return "No saved image to send!";
    }


    /**
     * For country "X" the result ends with "viewable only from: X", and a null country gives
     * "null" through string concatenation.
     */
    public static String getTextOnlyFromCountrySnapshot(String country, Context context) {
        return "Snapshot from our server. Live camera viewable only from: " + country;
    }


    public static String getTextOnlyFromCountry(String country, Context context) {
        return "Camera viewable only from: " + country;
    }

    //section

    public static final String TITLE_SECTION_CAMERAS_FOR_GROUP = "Cameras";

    public static final String TITLE_SECTION_GROUPS = "Groups";


    public static final String CHOOSE_CAMERA = "Choose camera";


    public static final String TITLE_SECTION_COUNTRIES = "Countries";

    public static final String TITLE_SECTION_ALL = "All cameras";

    public static final String TITLE_SECTION_FAVORITES = "Favorites";
    public static final String TITLE_SECTION_TIMELAPSE = "Timelapse cameras";
}
