/*
 * Builds, once per process, lookup tables that group camera descriptions by city, by country and
 * by name, then orders countries and cities for display. The static getter creates the single
 * instance on its first call; later calls return that instance and ignore their arguments. The
 * constructor runs initData, which calls values() to load the cameras lazily, fills the lists and
 * maps in one pass, then sorts countries and, optionally, cameras and cities. The query methods
 * only read this shared state. Several of them hand back the stored lists themselves, so a caller
 * that edits a returned list edits the shared tables.
 */
package com.oblaza.android.cameras.comp;

import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.cameras.ControlCamerasAllData;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.oblaza.android.cameras.core.ControlCameras;
import com.oblaza.android.cameras.dialogs.CameraFinder;
import com.oblaza.android.cameras.net.ControlGetCountryCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ControlCamerasList implements CameraFinder {
    List<String> listCities;
    List<String> listCountries;
    Map<String, List<String>> mapCamerasForCity;
    Map<String, List<String>> mapCamerasForCountry;
    Map<String, CameraDescription> mapCamerasForName;

    private Map<String, List<String>> mapListCitiesForCountry;
    static ControlCamerasList controlCamerasList;

    public static ControlCamerasList getControlCamerasList(String packageName, boolean citiesWithCountry) {
        if (null == controlCamerasList) {
            controlCamerasList = new ControlCamerasList(packageName, citiesWithCountry);
        }
        return controlCamerasList;
    }

    ControlCamerasList(String packageName, boolean citiesWithCountry) {
        // packageName must be set before initData runs, because initData reaches initCameras
        // through values(), and initCameras passes packageName to ControlCamerasAllData.initAll.
        this.packageName = packageName;
        initData(citiesWithCountry);
    }

    /* Initialization methods */
    /**
     * @param citiesWithCountry - whether to add country names to the city names.
     */
    private void initData(boolean citiesWithCountry) {
        List<CameraDescription> cameras = values();

        listCities = ControlObjects.createListGeneric();
        listCountries = ControlObjects.createListGeneric();
        mapCamerasForCity = ControlObjects.createMapGeneric();
        mapCamerasForCountry = ControlObjects.createMapGeneric();
        mapCamerasForName = ControlObjects.createMapGeneric();
        mapListCitiesForCountry = ControlObjects.createMapGeneric();

        for (CameraDescription camera : cameras) {

            String city = camera.getCity();
            String country = camera.getCountry();

            // With the flag set, the camera object itself is renamed, for example country "Poland"
            // and city "Krakow" become "Poland - Krakow". A city that already starts with the
            // country name is left as it is, so a prefixed name does not get a second prefix.
            if (citiesWithCountry && (!city.startsWith(country))) {
                camera.setCity(country + " - " + city);
                city = camera.getCity();
            }

            String name = camera.getName();
            // When two cameras share a name, the later one replaces the earlier one here, yet both
            // names are still appended to the city and country lists below.
            mapCamerasForName.put(name, camera);

            // The lists keep cities and countries in the order they are first met. The group
            // comparator later relies on that first-seen order to break ties.
            if (!listCities.contains(city)) {
                listCities.add(city);
            }

            List<String> listCitiesForCountry = mapListCitiesForCountry.get(country);
            if (listCitiesForCountry == null) {
                listCitiesForCountry = ControlObjects.createListGeneric();
                mapListCitiesForCountry.put(country, listCitiesForCountry);
            }
            if (!listCitiesForCountry.contains(city)) {
                listCitiesForCountry.add(city);
            }

            if (!listCountries.contains(country)) {
                listCountries.add(country);
            }

            // Names are appended in camera order, so element 0 of each city list is the first
            // camera met for that city. getFirstCameraForGroup and the group comparator both read
            // that element.
            List<String> listCamerasForCity = ControlObjects.createOrGetList(mapCamerasForCity, city);
            listCamerasForCity.add(name);

            List<String> listCamerasForCountry = ControlObjects.createOrGetList(mapCamerasForCountry, country);
            listCamerasForCountry.add(name);
        }

	    /* Now sort. */
        String countryCode = ControlGetCountryCode.getCountryNameFromNetwork();

        // Countries with more cameras come first, and equal counts fall back to alphabetical
        // order. For example, A with 5 cameras and B with 3 gives 3 - 5 = -2, so A sorts first.
        // Every country in listCountries got a camera list in the loop above, so the null branches
        // do not fire for these entries.
        Comparator<String> countryComp = (country1, country2) -> {
            List<String> list1 = mapCamerasForCountry.get(country1);
            List<String> list2 = mapCamerasForCountry.get(country2);

            if ((null == list1) && (null == list2)) {
                return 0;
            }
            if (null == list1) {
                return -1;
            } else if (null == list2) {
                return 1;
            } else {
                int no1 = list1.size();
                int no2 = list2.size();
                if (no1 != no2) {
                    return no2 - no1;
                }
                return country1.compareTo(country2);
            }
        };

        Collections.sort(listCountries, countryComp);
        // The network value is matched exactly against the stored country names, so the local
        // country is moved to the front only on an exact string match.
        if ((null != countryCode) && listCountries.contains(countryCode)) {
            /* Move the local country to the top. */
            listCountries.remove(countryCode);
            listCountries.add(0, countryCode);
        }


        // Without the flag, listAllCameras and listCities keep their load and first-seen order.
        if (citiesWithCountry) {
            Comparator<CameraDescription> compAllCameras = createComparatorAllCameras();
            Comparator<String> compAllGroups = createComparatorAllGroups();

            // This sorts the cached list that values() returns, so later values() calls see this
            // order. Cameras are sorted before cities because the camera comparator reads
            // listCities indexes, which at this point still hold the first-seen order.
            Collections.sort(listAllCameras, compAllCameras);
            Collections.sort(listCities, compAllGroups);


        }
    }

    /* Comparators */
    private Comparator<String> createComparatorAllGroups() {
        // The snapshot fixes each city's index at its pre-sort position, so the comparator does
        // not read indexes from the list while it is being sorted.
        final List<String> cityOrder = new ArrayList<>(listCities);
        // Orders cities by the listCountries position of their first camera's country. Cities in
        // the same country keep the order listCities had before the sort.
        return (city1, city2) -> {
            List<String> list1 = mapCamerasForCity.get(city1);
            List<String> list2 = mapCamerasForCity.get(city2);

            if ((list1 == null) && (list2 == null)) {
                return 0;
            }

            if (list1 == null) {
                return -1;
            } else if(list2 == null) {
                return 1;
            } else {
                // Each list was created only when a name was added to it, so it is never empty
                // here.
                String name1 = list1.get(0);
                String name2 = list2.get(0);

                CameraDescription camera1 = mapCamerasForName.get(name1);
                CameraDescription camera2 = mapCamerasForName.get(name2);

                if (camera1 == null && camera2 == null) {
                    return 0;
                }

                if (camera1 == null) {
                    return -1;
                } else if(camera2 == null) {
                    return 1;
                } else {
                    String country1 = camera1.getCountry();
                    String country2 = camera2.getCountry();

                    // A country missing from listCountries gives -1 and therefore sorts before all
                    // known countries.
                    int no1 = listCountries.indexOf(country1);
                    int no2 = listCountries.indexOf(country2);

                    if (no1 == no2) {
                        city1 = camera1.getCity();
                        city2 = camera2.getCity();

                        no1 = cityOrder.indexOf(city1);
                        no2 = cityOrder.indexOf(city2);
                        return (no1 - no2);
                    } else {
                        return (no1 - no2);
                    }
                }
            }
        };
    }

    /**
     * Orders cameras by their country's position in listCountries, then by their city's position
     * in listCities, then by name. For example, two cameras in the same city named "b" and "a"
     * give "a" first.
     */
    private Comparator<CameraDescription> createComparatorAllCameras() {
        return (item1, item2) -> {
            String country1 = item1.getCountry();
            String country2 = item2.getCountry();

            int no1 = listCountries.indexOf(country1);
            int no2 = listCountries.indexOf(country2);

            if (no1 == no2) {
                String city1 = item1.getCity();
                String city2 = item2.getCity();

                if (city1.equals(city2)) {
                    String name1 = item1.getName();
                    String name2 = item2.getName();
                    return name1.compareTo(name2);
                } else {
                    no1 = listCities.indexOf(city1);
                    no2 = listCities.indexOf(city2);
                    return (no1 - no2);
                }
            } else {
                return (no1 - no2);
            }
        };
    }


    /**
     * Returns an empty string for an unknown country. Otherwise it returns the first camera met
     * for that country in load order.
     */
    public String getFirstCameraForCountry(String country) {
        List<String> cameras = getListCamerasForCountry(country);
        if (cameras.isEmpty()) {
            return "";
        } else {
            return cameras.get(0);
        }
    }

    public String getFirstCameraForGroup(String group) {
        List<String> cameras = getListCamerasForCity(group);
        if (cameras.isEmpty()) {
            return "";
        } else {
            return cameras.get(0);
        }
    }

    public List<String> getListCamerasForDialogForGroup(String group) {
        return getListCamerasForCity(group);
    }

    public List<String> getListCamerasForDialogForCountry(String country) {
        return getListCamerasForCountry(country);
    }

    /**
     * Wraps every loaded camera in load order, or in the sorted order when citiesWithCountry was
     * set.
     */
    public List<CameraDescriptionNameAndGroup> getListCamerasAllForDialog() {
        List<CameraDescriptionNameAndGroup> retVal = ControlObjects.createListGeneric();

        List<CameraDescription> cameras = values();
        for (CameraDescription camera : cameras) {
            retVal.add(new CameraDescriptionNameAndGroup(camera));
        }

        return retVal;
    }

    public List<CameraDescriptionNameAndGroup> getListTimelapseCamerasAllForDialogForCountry(String country) {
        List<CameraDescriptionNameAndGroup> retVal = ControlObjects.createListGeneric();

        List<CameraDescription> cameras = values();
        for (CameraDescription camera : cameras) {
            // Matching is exact, and it calls getCountry() on every camera, so each camera needs a
            // non-null country.
            if (camera.isTimelapse() && camera.getCountry().equals(country)) {
                retVal.add(new CameraDescriptionNameAndGroup(camera));
            }
        }

        return retVal;
    }


    public List<CameraDescriptionNameAndGroup> getListTimelapseCamerasAllForDialog() {
        List<CameraDescriptionNameAndGroup> retVal = ControlObjects.createListGeneric();

        List<CameraDescription> cameras = values();
        for (CameraDescription camera : cameras) {
            if (camera.isTimelapse()) {
                retVal.add(new CameraDescriptionNameAndGroup(camera));
            }
        }

        return retVal;
    }

    /**
     * An unknown city gets a fresh empty list that is not stored in the map, so adding to it
     * changes nothing here.
     */
    private List<String> getListCamerasForCity(String city) {
        List<String> retVal = mapCamerasForCity.get(city);
        if (retVal == null) {
            retVal = ControlObjects.createListGeneric();
        }
        return retVal;
    }

    public List<String> getListTimelapseCamerasForCity(String city) {
        List<String> cameras = mapCamerasForCity.get(city);
        List<String> retVal = ControlObjects.createListGeneric();
        if (cameras == null) {
            return retVal;
        }

        for (String camera : cameras) {
            // Skips names that have no entry in mapCamerasForName.
            CameraDescription cameraDescription = getCameraForName(camera);
            if (cameraDescription == null) {
                continue;
            }
            cameraDescription.addIfTimelapse(retVal);
        }

        return retVal;
    }

    private List<String> getListCamerasForCountry(String country) {
        List<String> retVal = mapCamerasForCountry.get(country);
        if (retVal == null) {
            retVal = ControlObjects.createListGeneric();
        }
        return retVal;
    }

    public List<String> getListTimelapseCamerasForCountry(String country) {
        List<String> cameras = mapCamerasForCountry.get(country);
        List<String> retVal = ControlObjects.createListGeneric();
        if (cameras == null) {
            return retVal;
        }
        for (String camera : cameras) {
            CameraDescription cameraDescription = getCameraForName(camera);
            if (cameraDescription == null) {
                continue;
            }
            cameraDescription.addIfTimelapse(retVal);
        }
        return retVal;
    }

    public CameraDescription getCameraForName(String cameraName) {
        return mapCamerasForName.get(cameraName);
    }

    /**
     * Scans listAllCameras in order and returns the first camera with a matching id, or null when
     * none matches.
     */
    public CameraDescription getCameraForId(long id) {
        for (CameraDescription camera : listAllCameras) {
            if (id == camera.getCameraId()) {
                return camera;
            }
        }
        return null;
    }

    public List<String> getListCitiesForCountry(String country) {
        List<String> retVal = mapListCitiesForCountry.get(country);
        if (null == retVal) {
            retVal = ControlObjects.createListGeneric();
        }
        return retVal;
    }

    public List<String> getListCities() {
        return (listCities != null) ? listCities : ControlObjects.createListGeneric();
    }

    /**
     * A group is a key of mapCamerasForCity, with the country prefix when citiesWithCountry was
     * set. An unknown group counts as 0.
     */
    public int getNoOfCamerasForGroup(String group) {
        List<String> list = mapCamerasForCity.get(group);
        if (null == list) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * @return - the list of countries.
     */
    public List<String> getListCountries() {
        return (listCountries != null) ? listCountries : ControlObjects.createListGeneric();
    }

    public int getNoOfCamerasForCountry(String country) {
        List<String> list = mapCamerasForCountry.get(country);
        if (null == list) {
            return 0;
        } else {
            return list.size();
        }
    }

    /* Camera- related methods. */
    /* Data!!! */
    private final String packageName;
    private List<CameraDescription> listAllCameras;

    /**
     * The first call loads the cameras; later calls return the same list object.
     */
    public List<CameraDescription> values() {
        if (listAllCameras == null) {
            initCameras();
        }
        return listAllCameras;
    }

    private void initCameras() {
        listAllCameras = ControlObjects.createListGeneric();

        // initAll is called with the package name before ControlCameras.getListCameras is read.
        ControlCamerasAllData.initAll(packageName);

        List<CameraDescription> cameras = ControlCameras.getListCameras();
        addCamerasFromList(cameras);
    }

    private void addCamerasFromList(Iterable<CameraDescription> cameras) {
        // A null source leaves listAllCameras empty, which in turn leaves every table empty.
        if (cameras == null) {
            return;
        }
        for (CameraDescription camera : cameras) {
            /* Cannot use html camera description - It contains just one image. */
            if (!camera.isHtml()) {
                listAllCameras.add(camera);
            }
        }
    }

    /**
     * For example, "Poland" with 12 cameras gives "Poland (12)".
     */
    public String getNoOfCamerasForCountryMessage(String country) {
        int noOfCameras = getNoOfCamerasForCountry(country);
        return country + " (" + noOfCameras + ")";
    }
}
