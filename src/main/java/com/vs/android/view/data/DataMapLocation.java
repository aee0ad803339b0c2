/*
 * Splits text on "===" into a coordinate part and an optional name, then splits the coordinates on
 * a comma into trimmed latitude and longitude for sharing.
 */
package com.vs.android.view.data;

/**
 * Parses a location in the form "lat,lon===name".
 */
public class DataMapLocation {

	private String lat;
	private String lon;
	private String name;

	public String getLat() {
		return lat;
	}

	public String getLon() {
		return lon;
	}

	public String getName() {
		return name;
	}

	public void parse(String text) {

		String[] split = text.split("===");
		String[] latLon = split[0].split(",");
		lat = latLon[0].trim();
		lon = latLon[1].trim();
		// Without "===" the name becomes empty rather than null, so "1,2" shares as " -  (1,2)".
		name = split.length > 1 ? split[1] : null;
		if(name == null){
			name = "";
		} else {
			name = name.trim();
		}
	}

	public String getDataToShare() {
		// = Share document info
		String dataToSHare = " - " + name + " (" + lat + "," + lon + ")";
		return dataToSHare;
	}
}
