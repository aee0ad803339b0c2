/*
 * Keeps global static state: a URL suffix and a key/value selection map. Every caller shares both,
 * and only the clear methods reset them.
 */
package com.vs.android.constants;

import com.oblaza.library.consts.ControlObjects;

import java.util.Map;

public class ControlConfigParams {

	/**
	 * Starts empty, and clearUrlSuffix restores this empty value.
	 */
	private static String urlSuffix = "";
	private static Map<String, String> mapSelection = ControlObjects.createMapGeneric();
	
	public static String getUrlSuffix() {
		return urlSuffix;
	}
	
	public static void setUrlSuffix(String urlSuffixLocal) {
		urlSuffix = urlSuffixLocal;
	}
	
	public static void clearUrlSuffix(){
		urlSuffix = "";
	}
	
	
	public static void addSelection(String key, String value){
		mapSelection.put(key, value);
	}
	
	public static void clearSelection(){
		mapSelection.clear();
	}

	/**
	 * Returns null for a key that was never added or that clearSelection has removed.
	 */
	public static String getSelection(String key){
		return mapSelection.get(key);
	}

	
}
