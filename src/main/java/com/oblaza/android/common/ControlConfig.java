/*
 * String constants, each a distinct camelCase identifier, one for each kind of camera list:
 * favorites, countries, all, one country, groups, one country's groups, one group, and timelapse.
 * The values must stay distinct wherever two of them key the same store.
 */
package com.oblaza.android.common;

public final class ControlConfig {

    public static final String FAVORITES_CAMERAS_LIST_SESSION = "favoritesCamerasListSession";

    public static final String COUNTRIES_OF_CAMERAS_LIST_SESSION = "countriesOfCamerasListSession";

    public static final String ALL_CAMERAS_LIST_SESSION = "allCamerasListSession";

    public static final String COUNTRY_CAMERAS_LIST_SESSION = "countryCamerasListSession";

    public static final String GROUPS_OF_CAMERAS_LIST_SESSION = "groupsOfCamerasListSession";


    public static final String COUNTRY_GROUPS_OF_CAMERAS_LIST_SESSION = "countryGroupsOfCamerasListSession";


    public static final String GROUP_CAMERAS_LIST_SESSION = "groupCamerasListSession";

    public static final String TIMELAPSE_CAMERAS_LIST_SESSION = "timelapseCamerasListSession";
}
