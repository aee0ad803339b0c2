/*
 * Builds and holds one shared catalogue of non-HTML cameras, indexed by name, by city (group) and
 * by country, with the city and country lists ordered for display. getControlCamerasList creates
 * the shared instance on its first call; the constructor runs initData, which triggers the lazy
 * load in values() and then fills every index in one pass. In worldwide builds each camera's city
 * gets its country name as a prefix, and once countries are ranked, the camera and city lists are
 * sorted again by that ranking. Lookups return stored lists directly, or new empty lists for
 * unknown keys.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.vs.android.cameras.ControlCamerasAllData;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.core.ControlCameras;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.common.util.ControlObjectsVs;
import com.oblaza.library.consts.ControlObjects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ControlCamerasList {

	/**
	 * City labels, prefixed with the country in worldwide builds; kept in first-seen order and
	 * sorted by country rank in worldwide builds.
	 */
	private List<String> listCities;
	private Map<String, List<String>> mapCamerasForCity;
	private Map<String, CameraDescr> mapCamerasForName;
	

	private List<CameraDescr> listAllCameras = null;
	
	/**
	 * Countries ordered by camera count, highest first, ties in alphabetical order, with the
	 * network-reported country then moved to the front.
	 */
	private List<String> listCountries;
	private Map<String, List<String>> mapCamerasForCountry;
	
	/**
	 * Maps each country to its distinct cities in first-seen order.
	 */
	private Map<String, List<String>> mapListCitiesForCountry;

	
	
    /**
     * Created by getControlCamerasList on its first call.
     */
    static ControlCamerasList controlCamerasList;
	
    /**
     * Keeps the context from the first call; later calls return the same instance whatever context
     * they pass.
     */
    public static ControlCamerasList getControlCamerasList(Context context) {
    	if (controlCamerasList == null) {
    		controlCamerasList = new ControlCamerasList(context);
    	}
    	return controlCamerasList;
    }

    private Context context;
    

	
	
	
	public ControlCamerasList(Context context) {
		this.context = context;
		initData();
	}

	
	
	//@formatter:off	
	
	public void initData() {
		// Calling values() here loads the cameras before any index is built.
		List<CameraDescr> list = values();
		
		listCities = ControlObjectsVs.createListGeneric();
		listCountries = ControlObjectsVs.createListGeneric();
		mapCamerasForCity = ControlObjectsVs.createMapGeneric();
		mapCamerasForCountry = ControlObjectsVs.createMapGeneric();
		mapCamerasForName = ControlObjectsVs.createMapGeneric();
		
		mapListCitiesForCountry = ControlObjectsVs.createMapGeneric(); 
		
		for (CameraDescr descr: list) {
			String   city= descr.getCity();
			String   country= descr.getCountry();
			// In worldwide builds the city on the descriptor itself is rewritten, so country A and
			// city B become "A - B"; the startsWith check stops a later pass from adding the
			// prefix again.
			if (ControlCustomFactory.isWorldwide()) {
				if ( !city.startsWith(country)) {
					descr.setCity(country + " - " + city);
					city = descr.getCity();
				}
			}
			String   name= descr.getName();	
			
			mapCamerasForName.put(name,  descr);
				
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
			// Each camera name is added to both its city list and its country list.
			ControlObjects.createOrGetList(mapCamerasForCity, city).add(name);
			ControlObjects.createOrGetList(mapCamerasForCountry, country).add(name);

		}
		// sort all data here
		String currentCountry = ControlGetCountryCode.getCountryNameFromNetwork();

		// Ranks countries by camera count: counts A=2, B=5, C=2 give the order B, A, C. Every
		// country in the list has an entry in the map, so get does not return null here.
		Comparator<String> c = new Comparator<String>() {
			
            @Override
            public int compare(String s1, String s2) {
            	int size1 = mapCamerasForCountry.get(s1).size();
            	int size2 = mapCamerasForCountry.get(s2).size();
            	if (size1 != size2) {
            		return size2-size1;
            	}
                return s1.compareTo(s2);
            }
        };
        Collections.sort(listCountries, c);
        
        // The network country moves to the front only if it already has cameras.
        if (currentCountry != null && listCountries.contains(currentCountry)) {
        	listCountries.remove(currentCountry);
        	listCountries.add(0, currentCountry);
        }

		
		// Cameras are sorted before cities because the camera comparator reads city positions from
		// listCities, which still holds first-seen order at that point.
		if (ControlCustomFactory.isWorldwide()) {
			Comparator<CameraDescr> comparatorCameraDescrs = createComparatorAllCameras();
			Comparator<String> comparatorGroups = createComparatorAllGroups();
			Collections.sort(listAllCameras, comparatorCameraDescrs);
			Collections.sort(listCities, comparatorGroups);
		}

	}

	@NonNull
	public Comparator<String> createComparatorAllGroups() {
		// A snapshot is taken because Collections.sort reorders listCities while the comparator
		// runs, which would make live indexOf results unstable.
		final List<String> cityOrder = new ArrayList<String>(listCities);
		return new Comparator<String>() {
			@Override
			public int compare(String group1, String group2) {
				// Each group's country is found from its first camera; every group has at least
				// one camera, because a group is only created when a camera is added to it.
				List<String> list1 = mapCamerasForCity.get(group1);
				List<String> list2 = mapCamerasForCity.get(group2);
				String name1 = list1.get(0);
				String name2 = list2.get(0);
				CameraDescr descr1 = mapCamerasForName.get(name1);
				CameraDescr descr2 = mapCamerasForName.get(name2);
				
				String country1 = descr1.getCountry();
				String country2 = descr2.getCountry();
				
				// Every camera's country was added to listCountries, so indexOf finds it; groups
				// in the same country keep their first-seen city order.
				int indexOfCountry1 = listCountries.indexOf(country1);
				int indexOfCountry2 = listCountries.indexOf(country2);
				if (indexOfCountry1 == indexOfCountry2) {
					String city1 = descr1.getCity();
					String city2 = descr2.getCity();
    	    		return cityOrder.indexOf(city1) - cityOrder.indexOf(city2);
    	    	}

				return indexOfCountry1 - indexOfCountry2;
			}
		};
	}
	
	@NonNull
	public Comparator<CameraDescr> createComparatorAllCameras() {
		// Orders cameras by country rank, then by city position in listCities, then by name, for
		// example two cameras in the same city compare by name.
		return new Comparator<CameraDescr>() {
			@Override
			public int compare(CameraDescr descr1, CameraDescr descr2) {
				String country1 = descr1.getCountry();
				String country2 = descr2.getCountry();
				
				int indexOfCountry1 = listCountries.indexOf(country1);
				int indexOfCountry2 = listCountries.indexOf(country2);;					
				
				if (indexOfCountry1 == indexOfCountry2) {
					String city1 = descr1.getCity();
					String city2 = descr2.getCity();
					if (city1.equals(city2)) {
						String name1 = descr1.getName();
						String name2 = descr2.getName();

						return name1.compareTo(name2);
					}
    	    		return listCities.indexOf(city1) - listCities.indexOf(city2);
    	    	}

				return indexOfCountry1 - indexOfCountry2;
			}
		};
	}
	//@formatter:on

	public String getFirstCameraForCountry(String country) {
		String result = null;
		List <String> list = getListCamerasForCountry(country);
		if (list.size() == 0) {
			result = "";
		} else {
			 result = list.get(0);
		}
		return result;
	}
	
	/**
	 * Returns an empty string when the city is unknown or has no cameras.
	 */
	public String getFirstCameraForGroup(String city) {
		String result = null;
		List <String> list = getListCamerasForCity(city);
		if (list.size() == 0) {
			result = "";
		} else {
			 result = list.get(0);
		}
		return result;
	}
	

	public List<String> getListCamerasForDialogForGroup(String city) {
		return getListCamerasForCity(city);			
	}

	public List<String> getListCamerasForDialogForCountry(String country) {
		return getListCamerasForCountry(country);			
	}
	

	public List<CameraDescrNameAndGroup> getListCamerasAllForDialog() {
		List<CameraDescrNameAndGroup> listNames = ControlObjects.createListGeneric();
		List<CameraDescr> list = values();
		for (CameraDescr descr : list) {
			listNames.add(new CameraDescrNameAndGroup(descr.getName(), descr.getCity(), descr.getCountry()));
		}
		return listNames;
	}


	/**
	 * Keeps only timelapse cameras in the given country, in the order of the camera list.
	 */
	public List<CameraDescrNameAndGroup> getListTimelapseCamerasAllForDialogForCountry(String country) {
		List<CameraDescrNameAndGroup> listNames = ControlObjects.createListGeneric();
		List<CameraDescr> list = values();
		for (CameraDescr descr : list) {
			if (descr.isTimelapse()) {
				if (descr.getCountry().equals(country)) {
					listNames.add(new CameraDescrNameAndGroup(descr.getName(), descr.getCity(), descr.getCountry()));
				}
			}
		}
		return listNames;
	}
	
	public List<CameraDescrNameAndGroup> getListTimelapseCamerasAllForDialog() {
		List<CameraDescrNameAndGroup> listNames = ControlObjects.createListGeneric();
		List<CameraDescr> list = values();
		for (CameraDescr descr : list) {
			if (descr.isTimelapse()) {
				listNames.add(new CameraDescrNameAndGroup(descr.getName(), descr.getCity(), descr.getCountry()));
			}
		}
		return listNames;
	}
	
	
	/**
	 * Returns the stored index list itself, so a caller that changes it changes the index.
	 */
	public List<String> getListCamerasForCity(String city) {
		List<String> result = null;
		result = mapCamerasForCity.get(city);
		if (result == null) {
			result = ControlObjectsVs.createListGeneric();
		}
		return result;
	}
	
	
	public List<String> getListTimelapseCamerasForCity(String city) {
		List<String> result = null;
		List<String> allCamerasForCity = mapCamerasForCity.get(city);
		result = ControlObjectsVs.createListGeneric();
		if (allCamerasForCity != null) {
			for (String name : allCamerasForCity) {
				CameraDescr cameraDescr = getCameraForName(name);
				if (cameraDescr != null && cameraDescr.isTimelapse()) {
					result.add(cameraDescr.getName());
				}
			}
		}
		return result;
	}
	
	public List<String> getListCamerasForCountry(String country) {
		List<String> result = null;
		result = mapCamerasForCountry.get(country);
		if (result == null) {
			result = ControlObjectsVs.createListGeneric();
		}
		return result;
	}
	
	/**
	 * An unknown country returns the new empty list straight away.
	 */
	public List<String> getListTimelapseCamerasForCountry(String country) {
		List<String> result = null;
		List<String> allCamerasForCountry = mapCamerasForCountry.get(country);
		result = ControlObjectsVs.createListGeneric();
		if (allCamerasForCountry == null) {
			return result;
		}
		for (String name : allCamerasForCountry) {
			CameraDescr cameraDescr = getCameraForName(name);
			if (cameraDescr != null && cameraDescr.isTimelapse()) {
				result.add(cameraDescr.getName());
			}
		}
		return result;
	}
	
	

	
	/**
	 * Scans in list order, which is sorted in worldwide builds, and returns the first id match or
	 * null.
	 */
	public CameraDescr getCameraForId(long id) {
		for (CameraDescr descr : listAllCameras) {
			if (id == descr.getCameraId()) {
				return descr;
			}
		}
		return null;
	}
	
	public CameraDescr getCameraForName(String name) {
		return mapCamerasForName.get(name);
	}
	
	
	
	public List<String> getListCitiesForCountry(String country) {
		List<String> result = null;
		result = mapListCitiesForCountry.get(country);
		if (result == null) {
			result = ControlObjectsVs.createListGeneric();
		}
		return result;
	}
	
	public List<String> getListCities() {
		List<String> result = null;
		if (listCities == null) {
			result = ControlObjectsVs.createListGeneric();
		} else {
			result = listCities;
		}
		return result;
	}

	
	/**
	 * Counts all cameras in the group, returning 0 for an unknown city.
	 */
	public int getNoOfCamerasforGroup(String city) {
		List<String> list = mapCamerasForCity.get(city);
		if (list == null) {
			return 0;
		}
		return list.size();
	}
	
	
	public List<String> getListCountries() {
		List<String> result = null;
		if (listCountries == null) {
			result = ControlObjectsVs.createListGeneric();
		} else {
			result = listCountries;
		}
		return result;
	}
	
	public int getNoOfCamerasforCountry(String country) {
		List<String> list = mapCamerasForCountry.get(country);
		if (list == null) {
			return 0;
		}
		return list.size();
	}
	
	/**
	 * The first call loads the list; later calls return the same instance.
	 */
	public List<CameraDescr> values() {
		if (listAllCameras == null) {
			initCameras();
		}
		return listAllCameras;
	}

	/**
	 * Camera data is initialized before ControlCameras.getListCameras is read.
	 */
	private void initCameras() {
		listAllCameras = ControlObjectsVs.createListGeneric();
		ControlCamerasAllData.initAll(context);
		addCamerasFromList(ControlCameras.getListCameras());
	}

	/**
	 * Drops descriptors whose isHtml is true; a null list leaves the collection empty.
	 */
	private void addCamerasFromList(List<CameraDescr> list) {
		if (list != null) {
			for (CameraDescr descr : list) {
				// remove html cameras
				if (!descr.isHtml()) {
					listAllCameras.add(descr);
				}
			}
		}
	}

	
}
