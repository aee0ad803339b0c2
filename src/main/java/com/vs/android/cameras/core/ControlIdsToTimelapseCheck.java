/*
 * Sorts cameras into fast, medium, slow and no-timelapse groups by looking up their ids in four
 * maps, each filled from its own id file. The static initializer loads all four maps when the
 * class is first used, so the check methods need no setup. Calling loadTimeLapseIds again rebuilds
 * every map from the files. The four checks are independent, so an id listed in two files makes
 * both checks return true.
 */
package com.vs.android.cameras.core;

import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;

public class ControlIdsToTimelapseCheck {
	static Map<String, String> mapTimelapseFast;
	static Map<String, String> mapTimelapseMedium;
	static Map<String, String> mapTimelapseSlow;
	static Map<String, String> mapTimelapseNo;
	
	static {loadTimeLapseIds();}
	
	public static void loadTimeLapseIds(){
		mapTimelapseFast = loadTimeLapseIds(new IdsForTimelapseFast());  
		mapTimelapseMedium = loadTimeLapseIds(new IdsForTimelapseMedium()); 
		mapTimelapseSlow = loadTimeLapseIds(new IdsForTimelapseSlow());       
		mapTimelapseNo = loadTimeLapseIds(new IdsForNoTimelapse());           
	}

	public static Map<String, String> loadTimeLapseIds(AbstractIdsFor idsForTimelapse){
		Map<String, String> mapTimelapse = ControlObjects.createMapGeneric();
		
		List<String> ids = idsForTimelapse.getIds();
		// Each id is both key and value, so a repeated id collapses to one entry.
		for (String id : ids){
			mapTimelapse.put(id, id);
		}
		return mapTimelapse;
	}
	
	public static boolean isTimeLapseFast(CameraDescr camera){
		return isTimeLapse(camera, mapTimelapseFast);
	}
	

	public static boolean isTimeLapseMedium(CameraDescr camera){
		return isTimeLapse(camera, mapTimelapseMedium);
	}

	public static boolean isTimeLapseSlow(CameraDescr camera){
		return isTimeLapse(camera, mapTimelapseSlow);
	}

	public static boolean isTimeLapseNo(CameraDescr camera){
		return isTimeLapse(camera, mapTimelapseNo);
	}
	
	public static boolean isTimeLapse(CameraDescr camera, Map<String, String> mapTimelapse){
				
		String idcamera = camera.getCameraId()+"";
		
		
		return mapTimelapse.containsKey(idcamera);

	}

}
