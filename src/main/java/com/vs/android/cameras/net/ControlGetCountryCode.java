/*
 * Fetches the device's country name and code from the ip-api.com JSON service, caches them in
 * static fields, and uses the country to decide whether a camera limited to one country is shown
 * through a snapshot URL instead of its own.
 */
package com.vs.android.cameras.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vs.android.cameras.core.CameraDescr;

import java.io.InputStream;

public class ControlGetCountryCode {
	
	public static boolean enableSnapshot = true;
	
	public static String getCountryNameFromNetwork() {
		// Null means no successful lookup yet, so each call retries.
		if (country != null) {
			return country;
		}
		
		loadData();
		
		return country;
	}
	
	public static JsonObject jsonObject;
	
	public static String getCountryCodeFromNetwork() {
		if (countryCode != null) {
			return countryCode;
		}
		
		loadData();
		
		return countryCode;
	}

	
	// private static
	private static String country;
	private static String countryCode;
	
	public static void loadData() {
		// The handler returns only the country, so the code travels out in this buffer; on failure
		// it stays empty, so countryCode becomes "" rather than null and is not fetched again.
		final StringBuffer countryCodeBuffer = new StringBuffer();
		
		country = ControlCommonLoadData.loadData("http://ip-api.com/json", new HandleStream<String>() {

			@Override
			public String handle(InputStream stream) {
				String result = null;
				
				
				JsonElement json = ControlGson.loadJsonElement(stream);
				if (json == null) {
					return result;
				}
				
				JsonObject jobject = json.getAsJsonObject();
				if (jobject == null) {
					return result;
				}
				
				ControlGetCountryCode.jsonObject = jobject;

				String status = jobject.get("status").getAsString();

				if (status == null) {
					return result;
				}

				// Any status other than exactly "success" gives a null country.
				if (!"success".equals(status)) {
					return result;
				}

				// ret
				result = jobject.get("country").getAsString();
				if (result == null) {
					return null;
				}
				
				//countryCode
				String countryCodeNet = jobject.get("countryCode").getAsString();
				if (countryCodeNet != null) {
					countryCodeBuffer.append(countryCodeNet);
				}
				
				return result;
			}
			
		});
		
		//countryCode
		countryCode = countryCodeBuffer.toString();
	}
	
	
	
	/**
	 * A camera limited to "Croatia" seen from "Austria" gives true; seen from "Croatia", or with
	 * no lookup result, it gives false.
	 */
	public static boolean changeToSnapshot(CameraDescr cameraDescr) {
		if (cameraDescr.isOnlyFromCountrySet()) {
			String country = getCountryNameFromNetwork();
			if (country != null) {
				if (!country.equals(cameraDescr.getOnlyFromCountry())) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	public static String getUrlAndChange(CameraDescr cameraDescr) {
		// Needs enableSnapshot as well; otherwise the camera's own URL is used.
		if (changeToSnapshot(cameraDescr)) {
			if (enableSnapshot) {
				return getCameraSnapshotUrl(cameraDescr);
			}
		}
		
		return cameraDescr.getUrl();
	}
	
		
	public static String getCameraSnapshotUrl(CameraDescr cameraDescr) {
		return "http://snapshots.webcam-host.example/webcams/" + cameraDescr.getCameraId() + ".jpg";
	}	
		
}//class
