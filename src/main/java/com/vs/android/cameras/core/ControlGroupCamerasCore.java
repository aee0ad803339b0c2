/*
 * Turns raw camera fields into registered camera descriptions for a camera group, first deciding
 * whether each camera belongs in the list the group is showing. Each public create method asks
 * isToAdd, which offsets the local id by the group's start and checks it against the shared
 * blocked-id set and the group's show type. Only when isToAdd says yes does a createReal variant
 * run. That variant drops entries with a null or empty country name, url or camera name, trims one
 * trailing slash from the home url, encodes spaces in the camera name and hands the result to
 * ControlCameras.
 */
package com.vs.android.cameras.core;

public class ControlGroupCamerasCore {
	public static boolean disableservercameras = true;
	public static boolean disableserverforpathget = false;
	/**
	 * Built once when the class loads, so the blocked-id file is read a single time and shared by
	 * every instance and every isToAdd call.
	 */
	static final IdsToBlock IDS_TO_BLOCK = new IdsToBlock();
	
	public ControlGroupCamerasCore(){
	}
	
	
	/**
	 * Any null or empty field marks the camera as unusable, and callers then return quietly, so
	 * such a camera is never registered and no error is raised. This check runs before fixUrl,
	 * which would throw a NullPointerException on a null name.
	 */
	static boolean isProblem(String countryName, String cameraUrl, String cameraName){
		if (countryName == null)return true;
		if (countryName.length() == 0)return true;
		if (cameraUrl == null)return true;
		if (cameraUrl.length() == 0)return true;
		if (cameraName == null)return true;
		if (cameraName.length() == 0)return true;
		
		return false;
	}
	/**
	 * Null becomes an empty string, and at most one trailing slash is removed, so "site/cams/"
	 * gives "site/cams" while "site//" gives "site/".
	 */
	public static String fixUrlHome(String url){
		if (url == null)url = "";
		String ret = url;
		
		if (ret.endsWith("/"))ret = ret.substring(0,  ret.length() - 1);
		return ret;
	}
	/**
	 * Only spaces are encoded, so "North Gate" becomes "North%20Gate". Other characters pass
	 * through unchanged.
	 */
	public static String fixUrl(String url){
		String ret = url;
		
		ret = ret.replace(" ", "%20");
		return ret;
	}
	
	/**
	 * Registers a camera without coordinates once it passes isProblem. The id handed on is
	 * groupStart plus id, so 2000 + 15 gives 2015, the same value isToAdd checked against the
	 * blocked list.
	 */
	public void createReal(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval){
		if (isProblem(countryName, cameraUrl, cameraName))
			return;
		
		countryFullName = fixUrlHome(countryFullName);
		cameraName = fixUrl(cameraName);
		ControlCameras.createForeignCameraDescr(controlGroupCameras.getGroupStart() + id, countryName, cameraName, cameraUrl, countryFullName, interval, controlGroupCameras.getCountryName());
	}
	
	

	/**
	 * Follows the same steps as the public createReal, but the value trimmed and passed on as the
	 * home url is countryNameReal.
	 */
	private void createReal(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, String countryNameReal, double interval){
		if (isProblem(countryName, cameraUrl, cameraName))
			return;
		
		countryNameReal = fixUrlHome(countryNameReal);
		cameraName = fixUrl(cameraName);
		ControlCameras.createForeignCameraDescr(controlGroupCameras.getGroupStart() + id, countryName, cameraName, cameraUrl, countryNameReal, interval, controlGroupCameras.getCountryName());
	}
	
	/**
	 * Passes latitude, longitude and width as strings to createForeignCameraDescrLatLon, with the
	 * group's country name as the last argument.
	 */
	public void createRealLatLon(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, String latitude, String longitude, String width){
		if (isProblem(countryName, cameraUrl, cameraName))
			return;
		
		countryFullName = fixUrlHome(countryFullName);
		cameraName = fixUrl(cameraName);
		ControlCameras.createForeignCameraDescrLatLon(controlGroupCameras.getGroupStart() + id, countryName, cameraName, cameraUrl, countryFullName, interval, latitude, longitude, width, controlGroupCameras.getCountryName());
	}
	
	public void createRealLatLon(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, String latitude, String longitude){
		if (isProblem(countryName, cameraUrl, cameraName))
			return;
		
		countryFullName = fixUrlHome(countryFullName);
		cameraName = fixUrl(cameraName);
		ControlCameras.createForeignCameraDescr(controlGroupCameras.getGroupStart() + id, countryName, cameraName, cameraUrl, countryFullName, interval, latitude, longitude, controlGroupCameras.getCountryName());
	}	
	public void createRealStreamLatLon(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, String latitude, String longitude, String width){
		if (isProblem(countryName, cameraUrl, cameraName))
			return;
		
		countryFullName = fixUrlHome(countryFullName);
		cameraName = fixUrl(cameraName);
		ControlCameras.createForeignCameraDescr(controlGroupCameras.getGroupStart() + id, countryName, cameraName, cameraUrl, countryFullName, interval, latitude, longitude, width, controlGroupCameras.getCountryName());
	}	


	public void createRealStream(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, String latitude, String longitude){
		if (isProblem(countryName, cameraUrl, cameraName))
			return;
		
		countryFullName = fixUrlHome(countryFullName);
		cameraName = fixUrl(cameraName);
		ControlCameras.createForeignCameraDescr(controlGroupCameras.getGroupStart() + id, countryName, cameraName, cameraUrl, countryFullName, interval, latitude, longitude);
	}	
	public void createStreamLatLon(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, String latitude, String longitude, String width){
		// Stream cameras count as good. Under ONLY_GOOD they appear when their id is not blocked,
		// and under ONLY_PROBLEMATIC only when it is blocked.
		boolean toAdd = controlGroupCameras.controlGroupCamerasCore.isToAdd(controlGroupCameras, true, id);
		if (toAdd){
			createRealStreamLatLon(controlGroupCameras, id, countryName, cameraName, cameraUrl, countryFullName, interval, latitude, longitude, width);
		}			
	}

	public void createStream(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, String width){
		boolean toAdd = controlGroupCameras.controlGroupCamerasCore.isToAdd(controlGroupCameras, true, id);
		if (toAdd){
			createRealStream(controlGroupCameras, id, countryName, cameraName, cameraUrl, countryFullName, interval, width, controlGroupCameras.getCountryName());
		}			
	}	
	
	public void createLatLon(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, double latitude, double longitude){
		// Converts the numeric coordinates with String.valueOf, so 45.5 and 19.25 become "45.5"
		// and "19.25", then takes the string path with isGood true.
		createLatLon(controlGroupCameras, id, countryName,
				cameraName, cameraUrl, countryFullName, interval, String.valueOf(latitude), String.valueOf(longitude));
	}
	public void createLatLon(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, String latitude, String longitude){
		boolean toAdd = controlGroupCameras.controlGroupCamerasCore.isToAdd(controlGroupCameras, true, id);
		if (toAdd){
			createRealLatLon(controlGroupCameras, id, countryName, cameraName, cameraUrl, countryFullName, interval, latitude, longitude);
		}			
	}
	
	

	void createLatLon(ControlGroupCameras controlGroupCameras, boolean isGood, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, String latitude, String longitude, String width){
		// This is the one coordinate path where the caller can pass isGood false, which makes the
		// camera appear only under ONLY_PROBLEMATIC.
		boolean toAdd = controlGroupCameras.controlGroupCamerasCore.isToAdd(controlGroupCameras, isGood, id);
		if (toAdd){
			createRealLatLon(controlGroupCameras, id, countryName, cameraName, cameraUrl, countryFullName, interval, latitude, longitude, width);
		}			
	}
	public void create(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval){
		boolean toAdd = controlGroupCameras.controlGroupCamerasCore.isToAdd(controlGroupCameras, true, id);
		if (toAdd){
			createReal(controlGroupCameras, id, countryName, cameraName, cameraUrl, countryFullName, interval);
		}			
	}
	public void createLatLon(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String countryFullName, double interval, String latitude, String longitude, String width){
		createLatLon(controlGroupCameras, true, id, countryName, cameraName, cameraUrl, countryFullName, interval, latitude, longitude, width);
	}

	/**
	 * Package-level entry that takes isGood, so group code can route a camera to the problematic
	 * list.
	 */
	void create(ControlGroupCameras controlGroupCameras, boolean isGood, int id, String countryName,
			String cameraName, String cameraUrl, String cameraNameReal, String countryFullName, double interval){
		
		boolean toAdd = controlGroupCameras.controlGroupCamerasCore.isToAdd(controlGroupCameras, isGood, id);
		if (toAdd){
			createReal(controlGroupCameras, id, countryName, cameraName, cameraUrl, cameraNameReal, countryFullName, interval);
		}			
	}	
	
	
	/**
	 * Decides membership for the group's current show type, and blocked ids are checked first.
	 * With start 1000 and id 7, realId 1007 in the blocked set is refused under ONLY_GOOD and
	 * accepted under ONLY_PROBLEMATIC, whatever isGood says. Unblocked ids follow isGood: true
	 * matches ONLY_GOOD and false matches ONLY_PROBLEMATIC.
	 */
	boolean isToAdd(ControlGroupCameras controlGroupCameras, boolean isGood, long id){
		long realId = controlGroupCameras.getGroupStart() + id;
		// The blocked checks must stay ahead of the isGood checks; otherwise a blocked good camera
		// would be accepted under ONLY_GOOD.
		if ((isinvalid(realId)) && //blocked ids are left out of the good list
				(controlGroupCameras.enumShowType.equals(EnumShowType.ONLY_GOOD))){
			return false;
		}
		
		if ((isinvalid(realId)) && //blocked ids go to the problematic list
				(controlGroupCameras.enumShowType.equals(EnumShowType.ONLY_PROBLEMATIC))){
			return true;
		}
		
		if ((isGood == true) && //if good, add in good list
				(controlGroupCameras.enumShowType.equals(EnumShowType.ONLY_GOOD))){
			return true;
		}
		
		if ((isGood == false) && //if not good, add in problematic list
				(controlGroupCameras.enumShowType.equals(EnumShowType.ONLY_PROBLEMATIC))){
			return true;
		}
		

		// Any other pairing, including a show type other than these two, excludes the camera.
		return false;
	}
	
	/**
	 * Public shortcut that always treats the camera as good.
	 */
	public void create(ControlGroupCameras controlGroupCameras, int id, String countryName,
			String cameraName, String cameraUrl, String cameraNameReal, String countryFullName, double interval){
		create(controlGroupCameras, true, id, countryName,
				cameraName, cameraUrl, cameraNameReal, countryFullName, interval);
	}
	
	/**
	 * Looks up the already offset id in the set loaded from the problematic-ids file.
	 */
	static boolean isinvalid(long idexcamera){
		return IDS_TO_BLOCK.isInvalid(idexcamera);
	}
	
}
