/*
 * Supplies a fixed batch of camera entries. The interface method addAll appends one
 * CameraDescription per hard-coded call to a list the caller supplies, in source order. Every call
 * in addAll passes sixteen arguments, so each one resolves to the longest add overload, which
 * drops the latitude and longitude strings before building the description. The two shorter
 * overloads build descriptions from fewer values and fill the last constructor argument with an
 * empty string or with exPrams. No state is kept between calls, so calling addAll twice appends a
 * second, freshly built copy of every entry.
 */
package com.oblaza.apps.cameras;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.ControlAddCamerasData;

import java.util.List;

/**
 * Contains first part of the controls data
 */
public final class ControlAddCameras1 implements ControlAddCamerasData {
    /**
     * Entries are added through list.add only, so anything already in the list stays ahead of
     * them, and a null list fails with NullPointerException at the first add. Every id in this
     * method is distinct, but the ids are not in ascending order. For example, 627050044 sits
     * between 627050039 and 627050040, so any code that needs sorted ids has to sort the list
     * itself.
     */
    @Override
    public void addAll(List<CameraDescription> list) {

        // Ireland
        add(list, 627000019, "Cork", "Ireland",  "", 0.5,  "Coolmain Beach", "http://onitsurf.com/surf-cameras/cork-coolmain-beach.html", "jpg", "http://203.0.113.10:81/record/", "current.jpg?forceRefresh=", "", "", "", "", "");
        // These first entries split their image location into a folder1 made of a host, a port and
        // a /record/ path, and a folder2 that ends in a query key with no value. Both parts are
        // passed through unchanged.
        add(list, 627000020, "Cork", "Ireland",  "", 0.5,  "Inchydoney Island Hotel & Spa, Clonakilty", "http://www.inchydoneyisland.com", "jpg", "http://203.0.113.11/record/", "current.jpg?forceRefresh=", "", "", "", "", "");
        // This is the only entry with non-empty 14th and 15th arguments. They bind to latitude and
        // longitude of the sixteen-parameter add, which never reads them, so the coordinates do
        // not reach the CameraDescription.
        add(list, 627070000, "DeckChair", "Ireland", "", 60.0,  "Ashford Castle", "http://camera.deckchair.com", "jpg", "http://api.deckchair.com/v1/viewer/camera/", "5739e3bc76495a616dc9e0dc?width=1920&height=1080&resizeMode=fill&gravity=Auto&quality=90&panelMode=false&format=jpg", "", "", "53.5341526", "-9.285405", "");
        add(list, 627000021, "Galway", "Ireland",  "", 120.0,  "Moycullen", "http://www.moycullenweather.com", "jpg", "http://www.moycullenweather.com/", "jpgwebcam.jpg", "", "", "", "", "");

        // Every traffic entry shares one folder1 and uses 40.0 for availabilityMins. Its folder2
        // is the bracketed number at the end of the name, zero-padded to four digits. For example,
        // the name ending (348) pairs with 0348.jpg, and the data keeps this pairing throughout.
        add(list, 627050067, "Traffic, Dublin City", "Ireland", "", 40.0,  "M50 Dublin Tunnel North Entrance (348)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0348.jpg" , "", "", "", "", "");
        add(list, 627050036, "Traffic, Dublin City", "Ireland", "", 40.0,  "M50(S) on Slip from M1(S) (118)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0118.jpg" , "", "", "", "", "");

        // Entries are grouped by their first string argument. In this group, ids rise with the
        // bracketed camera number from 155 to 162, except that camera 158 carries 627050044
        // instead of following the run.
        add(list, 627050037, "Traffic, Dun Laoghaire-Rathdown", "Ireland", "", 40.0,  "M50(N) After J13 (Dundrum) - 29450 (155)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0155.jpg" , "", "", "", "", "");
        add(list, 627050038, "Traffic, Dun Laoghaire-Rathdown", "Ireland", "", 40.0,  "M50(S) At J13 (Dundrum) - 30450 (156)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0156.jpg" , "", "", "", "", "");
        add(list, 627050039, "Traffic, Dun Laoghaire-Rathdown", "Ireland", "", 40.0,  "M50(N) Before J13 (Dundrum) - 31450 (157)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0157.jpg" , "", "", "", "", "");
        add(list, 627050044, "Traffic, Dun Laoghaire-Rathdown", "Ireland", "", 40.0,  "M50(S) After J13 (Dundrum) - 32750 (158)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0158.jpg" , "", "", "", "", "");
        add(list, 627050040, "Traffic, Dun Laoghaire-Rathdown", "Ireland", "", 40.0,  "M50(S) Before J15 (Carrickmines) - 34250 (159)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0159.jpg" , "", "", "", "", "");
        add(list, 627050041, "Traffic, Dun Laoghaire-Rathdown", "Ireland", "", 40.0,  "M50(S) At J15 (Carrickmines) - 35500 (160)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0160.jpg" , "", "", "", "", "");
        add(list, 627050042, "Traffic, Dun Laoghaire-Rathdown", "Ireland", "", 40.0,  "M50(S) At J16 (Cherrywood) - 37800 (161)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0161.jpg" , "", "", "", "", "");
        add(list, 627050043, "Traffic, Dun Laoghaire-Rathdown", "Ireland", "", 40.0,  "M50(S) At J17 (M11) - 39550 (162)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0162.jpg" , "", "", "", "", "");

        // File order is not id order in this group. 627050064 comes first and 627050065 sits near
        // the end, while camera 122 and id 627050021 are both absent between cameras 121 and 123.
        add(list, 627050064, "Traffic, Fingal", "Ireland", "", 40.0,  "M50 Dublin Airport (309)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0309.jpg" , "", "", "", "", "");
        add(list, 627050018, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(N) Before N32 Roundabout (119)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0119.jpg" , "", "", "", "", "");
        add(list, 627050019, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(N) Before J3 (M1) (120)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0120.jpg" , "", "", "", "", "");
        add(list, 627050020, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(N) At J4 (Ballymun) -3200 (121)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0121.jpg" , "", "", "", "", "");
        add(list, 627050022, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(N) Before J4 (Ballymun) -4450 (123)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0123.jpg" , "", "", "", "", "");
        add(list, 627050023, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(N) Before J4 (Ballymun) -5450 (124)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0124.jpg" , "", "", "", "", "");
        add(list, 627050026, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(S) At J5 (Finglas) - 6800 - City Side (127)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0127.jpg" , "", "", "", "", "");
        add(list, 627050027, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(N) Before J5 (N2) (128)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0128.jpg" , "", "", "", "", "");
        add(list, 627050030, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(N) At J6 (N3) -10950 - Blanch Side (132)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0132.jpg" , "", "", "", "", "");
        add(list, 627050031, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(S) At J6 (N3) -10950 - City Side (133)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0133.jpg" , "", "", "", "", "");
        add(list, 627050065, "Traffic, Fingal", "Ireland", "", 40.0,  "M50 Blanchardstown (297)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0297.jpg" , "", "", "", "", "");
        add(list, 627050033, "Traffic, Fingal", "Ireland", "", 40.0,  "M50(S) Before West Link - 13450 (135)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0135.jpg" , "", "", "", "", "");

        // In this group each id suffix equals the bracketed camera number minus 91. For example,
        // camera 136 gets 627050045 and camera 154 gets 627050063, so the gaps at 144, 149 and 150
        // match gaps in the ids.
        add(list, 627050045, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(N) Before J7 (N4) - 14715 (136)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0136.jpg" , "", "", "", "", "");
        add(list, 627050046, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(N) Before J7 (N4) - 15300 (137)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0137.jpg" , "", "", "", "", "");
        add(list, 627050047, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(S) Before J9 (N7) - 16940 (138)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0138.jpg" , "", "", "", "", "");
        add(list, 627050048, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(S) At J9 (N7) - 18500 (139)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0139.jpg" , "", "", "", "", "");
        add(list, 627050049, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(S) At J9 (N7) - 19500 (140)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0140.jpg" , "", "", "", "", "");
        add(list, 627050050, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(N) Before J9 (N7) (141)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0141.jpg" , "", "", "", "", "");
        add(list, 627050051, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(N) At J10 (Ballymount) - 20300 (142)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0142.jpg" , "", "", "", "", "");
        add(list, 627050052, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(N) At J10 (Ballymount) - 20900 (143)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0143.jpg" , "", "", "", "", "");
        add(list, 627050054, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(S) Before J11 (N81) - 22250 (145)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0145.jpg" , "", "", "", "", "");
        add(list, 627050055, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(S) At J11 (N81) - 22900 - City Side (146)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0146.jpg" , "", "", "", "", "");
        add(list, 627050056, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(N) At J11 (N81) - 22950 - Tallaght Side (147)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0147.jpg" , "", "", "", "", "");
        add(list, 627050057, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(S) After J11 (N81) - 23500 (148)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0148.jpg" , "", "", "", "", "");
        add(list, 627050060, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(N) Before J12 (Firhouse) - 24900 (151)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0151.jpg" , "", "", "", "", "");
        add(list, 627050061, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(S) After J12 (Firhouse) - 25950 (152)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0152.jpg" , "", "", "", "", "");
        add(list, 627050062, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(N) Before J12 (Firhouse) - 26950 (153)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0153.jpg" , "", "", "", "", "");
        add(list, 627050063, "Traffic, South Dublin", "Ireland", "", 40.0,  "M50(N) Before J12 (Firhouse) - 27950 (154)", "https://www.tiitraffic.ie", "jpg", "http://cdn.mtcc.ie/static/cctv/", "0154.jpg" , "", "", "", "", "");

        // The remaining non-traffic entries use the 627000xxx id range. Across this file,
        // availabilityMins runs from 0.2 up to 120.0.
        add(list, 627000124, "Tramore", "Ireland",  "", 0.2,  "Tramore Town Weather", "http://weather-station-1.example", "jpg", "http://weather-station-1.example/jpg/1/", "image.jpg?timestamp=", "", "", "", "", "");
        // This folder2 ends in a bare '?', whereas the neighbouring entries end in a query key
        // followed by '='.
        add(list, 627000014, "Waterford", "Ireland",  "", 30.0,  "Waterford weathercam looking east", "http://www.waterfordcityweather.com", "jpg", "http://www.waterfordcityweather.com/", "webcam000.jpg?", "", "", "", "", "");
        // The two Hook Lighthouse entries share a host and differ only in the port inside folder1
        // (122 versus 121), in the name, and in availability (3.0 versus 0.2).
        add(list, 627000015, "Waterford", "Ireland",  "", 3.0,  "Hook Lighthouse East", "http://hookheritage.ie", "jpg", "http://203.0.113.12:122/record/", "current.jpg?rand=", "", "", "", "", "");
        add(list, 627000016, "Waterford", "Ireland",  "", 0.2,  "Hook Lighthouse West", "http://hookheritage.ie", "jpg", "http://203.0.113.12:121/record/", "current.jpg?rand=", "", "", "", "", "");
    }

    /**
     * Adds a camera to the list.
     */
    public static void add(List<? super CameraDescription> list, long id, String area, String city, String country,
                     Double availabilityMins, String name, String url, String refName, String folder1, String folder2, String uri) {
        // Uses the twelve-argument constructor. uri fills the eleventh slot, and the twelfth is
        // always the empty string in this overload.
        list.add(new CameraDescription(id, area, city, country, availabilityMins, name, url, refName, folder1, folder2, uri, ""));
    }

    /**
     * Adds a camera to the list. Latitude and longitude are ignored.
     */
    public static void add(List<? super CameraDescription> list, long id, String area, String city, String country,
                     Double availabilityMins, String name, String url, String refName, String folder1, String folder2, String uri, String exPrams,
                     String latitude, String longitude) {
        // Uses the same constructor shape as the shorter overload, but exPrams goes in the last
        // slot instead of an empty string. latitude and longitude are not read anywhere in the
        // body.
        list.add(new CameraDescription(id, area, city, country, availabilityMins, name, url, refName, folder1, folder2, uri, exPrams));
    }

    /**
     * Adds a camera to the list. Latitude and longitude are ignored.
     */
    public static void add(List<? super CameraDescription> list, long id,
                     String area, String city, String country,
                     Double availabilityMins, String name, String url,
                     String refName, String folder1, String folder2,
                     String exactRef, String parentFolder,
                     String latitude, String longitude, String parentType) {
        // Calls the thirteen-argument constructor. parentType is passed before parentFolder, which
        // is the reverse of their order in this method's parameter list, so reordering either list
        // moves values between those two slots. exactRef takes the eleventh slot, where the
        // shorter overloads put uri.
        list.add(new CameraDescription(id, area, city, country, availabilityMins, name, url, refName, folder1, folder2, exactRef, parentType, parentFolder));
    }
}
