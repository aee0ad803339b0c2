/*
 * Tells whether a camera is a timelapse camera. One check uses its refresh interval; the others
 * use whether its id appears in the list from the all-timelapse file. The id map is filled on the
 * first list lookup and reused afterwards.
 */
package com.vs.android.cameras.core;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlIdsToTimelapse {
	static Map<String, String> mapTimelapse;
	
	public static void loadTimeLapseIds(){
		mapTimelapse = ControlObjects.createMapGeneric();
		AbstractIdsFor idsForTimelapse = new IdsForTimelapse();
		List<String> ids = idsForTimelapse.getIds();
		for (String id : ids){
			mapTimelapse.put(id, id);
		}
	}
	
	/**
	 * Intervals up to 10.1 count as timelapse, so 10.0 gives true and 10.2 gives false. The id
	 * list is not consulted.
	 */
	public static boolean isTimeLapseByCode(CameraDescr camera){
		if (camera.getInterval() > 10.1) {
			return false;
		}
		return true;
	}

	
	public static boolean isTimeLapse(CameraDescr camera){
		if (mapTimelapse == null) {
			loadTimeLapseIds();
		}
		String idcamera = camera.getCameraId()+"";
		if (mapTimelapse.containsKey(idcamera)) {
			if (camera.getInterval() > 10.1) {
				// interval is read here but not compared with the file list yet
			}
		}
		
		if (mapTimelapse.containsKey(idcamera)) {
			return true;
		}
		return false;
	}
		
	public static boolean isTimeLapseByFileOnly(CameraDescr camera){
		if (mapTimelapse == null) {
			loadTimeLapseIds();
		}
		String idcamera = camera.getCameraId()+"";
		if (mapTimelapse.containsKey(idcamera)) {
			return true;
		}
		return false;
	}
	
	

}
