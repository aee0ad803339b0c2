/*
 * Keeps one static list of camera descriptions shared across the app. The createForeignCameraDescr
 * overloads fill it: each builds a CameraDescr, marks it approved, sets optional fields and passes
 * it to addCamera. addCamera drops cameras without a name. When a static timelapse flag is set, it
 * also drops any camera that ControlIdsToTimelapse rejects. A created camera is still returned to
 * the caller even when it was not added. initAndSort lets a ControlGroupCameras run initList and
 * then sorts the list if the group asks for it.
 */
package com.vs.android.cameras.core;

import com.vs.common.util.ControlObjectsVs;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

/**
 * Control static data about cameras List
 */
public class ControlCameras {

	/**
	 * Package-private filters read by addCamera. onlyTimeLapseByCode takes precedence when both
	 * are set.
	 */
	static boolean onlyTimeLapse = false;
	static boolean onlyTimeLapseByCode = false;

	/**
	 * clearListCameras replaces this list instead of clearing it, so a reference taken earlier
	 * keeps the old contents.
	 */
	private static List<CameraDescr> listCameras = ControlObjectsVs.createListGeneric();

	/**
	 * call getListCameras().clear(); for each new group or for add groups
	 */
	public static void initAndSort(ControlGroupCameras controlGroupImages){
		controlGroupImages.initList();

		// Sorts the whole shared list, including cameras left over from earlier groups if it was
		// not cleared.
		if(controlGroupImages.isSortList()) {
        	ControlCamerasSort.sortList(listCameras);
        }
	}

	static void addCamera(CameraDescr currentCamera) {
		
		// Null cameras and cameras whose name is empty or null are dropped silently.
		if(currentCamera!=null && !ConstMethods.isEmptyOrNull(currentCamera.getName())){
			if(onlyTimeLapseByCode){
				if(ControlIdsToTimelapse.isTimeLapseByCode(currentCamera)){
					listCameras.add(currentCamera);				
				}
			}
			else if(onlyTimeLapse){
				if(ControlIdsToTimelapse.isTimeLapse(currentCamera)){
					listCameras.add(currentCamera);				
				}
			}	
			else {
				listCameras.add(currentCamera);
			}
		}
	}


	public static CameraDescr createForeignCameraDescr(int currentAutoId, String name, String url, String city, String source, double interval, String country) {
		final CameraDescr currentCamera = new CameraDescr(currentAutoId, name, url, city, source, interval, country);
		currentCamera.setApproved(true);
		addCamera(currentCamera);
		return currentCamera;
	}
	public static CameraDescr createForeignCameraDescr(int currentAutoId, String name, String url, String city, String source, double interval, String lat, String lon, String country) {
		final CameraDescr currentCamera = new CameraDescr(currentAutoId, name, url, city, source, interval, country);
		currentCamera.setApproved(true);
		currentCamera.setLat(lat);
		currentCamera.setLon(lon);
		addCamera(currentCamera);
		return currentCamera;
	}

    public static CameraDescr createForeignCameraDescr(int currentAutoId, String name, String url, String city, String source, double interval, String onlyFromCountry, String country) {
        final CameraDescr currentCamera = new CameraDescr(currentAutoId, name, url, city, source, interval, onlyFromCountry, country);
        currentCamera.setApproved(true);
        addCamera(currentCamera);
        return currentCamera;
    }
	
	/**
	 * Has its own name because its parameter types match the stream overload, which takes stream
	 * where this one takes onlyFromCountry.
	 */
	public static CameraDescr createForeignCameraDescrLatLon(int currentAutoId, String name, String url, String city, String source, double interval, String onlyFromCountry, String lat, String lon, String country) {
        final CameraDescr currentCamera = new CameraDescr(currentAutoId, name, url, city, source, interval, onlyFromCountry, country);
        currentCamera.setApproved(true);
        currentCamera.setLat(lat);
        currentCamera.setLon(lon);
        addCamera(currentCamera);
        return currentCamera;
    }
	
	public static CameraDescr createForeignCameraDescr(int currentAutoId, String name, String url, String city, String source, double interval, String stream, String lat, String lon, String country) {
		final CameraDescr currentCamera = new CameraDescr(currentAutoId, name, url, city, source, interval, country);
		currentCamera.setApproved(true);
		currentCamera.setStream(stream);
		currentCamera.setLat(lat);
		currentCamera.setLon(lon);
		addCamera(currentCamera);
		return currentCamera;
	}
	
	/**
	 * Uses the constructor without onlyFromCountry and sets it afterwards. Every field is set
	 * before addCamera, so its filters see the complete camera.
	 */
	public static CameraDescr createForeignCameraDescr(int currentAutoId, String name, String url, String city, String source, double interval, String stream, String lat, String lon, String onlyFromCountry, String country) {
        final CameraDescr currentCamera = new CameraDescr(currentAutoId, name, url, city, source, interval, country);
        currentCamera.setApproved(true);
        currentCamera.setStream(stream);
        currentCamera.setLat(lat);
        currentCamera.setLon(lon);
        currentCamera.setOnlyFromCountry(onlyFromCountry);
        addCamera(currentCamera);
        return currentCamera;
    }

	public static List<CameraDescr> getListCameras() {
		return listCameras;
	}

	/**
	 * A null from the delegate means the camera was skipped, so urlHtml is set only on a camera
	 * that was created.
	 */
	public static CameraDescr createForeignCameraDescr(boolean isApproved, int currentAutoId, String name, String url, String city, String source, String urlHtml, double interval, String country) {
		final CameraDescr camera = createForeignCameraDescr(isApproved, currentAutoId, name, url, city, source, interval, country);
		if(camera!=null){
			camera.setUrlHtml(urlHtml);
		}
		return camera;
	}
	
	/**
	 * Returns null and adds nothing when the camera is approved or
	 * ControlConfigCameras.ALL_CAMERAS is false. Only unapproved cameras in all-cameras mode get
	 * through. The delegate marks every camera approved, so approval is set back to false here.
	 */
	public static CameraDescr createForeignCameraDescr(boolean isApproved, int currentAutoId, String name, String url, String city, String source, double interval, String country) {
		if(isApproved || !ControlConfigCameras.ALL_CAMERAS){
			return null;
		}
		
		final CameraDescr camera = createForeignCameraDescr(currentAutoId, name, url, city, source, interval, country);
		camera.setApproved(isApproved);
		return camera;
	}
	
	public static CameraDescr createForeignCameraDescrHtml(int currentAutoId, String name, String url, String city, String source, String urlHtml, double interval,  String country) {
		final CameraDescr currentCamera = createForeignCameraDescrHtml(currentAutoId, name, url, city, source, interval, country);
		if(currentCamera!=null){
			currentCamera.setUrlHtml(urlHtml);
		}
		return currentCamera;
	}
	
	/**
	 * setTypeHtml runs after addCamera, so the timelapse filters see type jpg and the given
	 * interval. The stored interval then becomes 60000.
	 */
	public static CameraDescr createForeignCameraDescrHtml(int currentAutoId, String name, String url, String city, String source, double interval, String country) {
		final CameraDescr currentCamera = new CameraDescr(currentAutoId, name, url, city, source, interval, country);	
		currentCamera.setApproved(true);
		addCamera(currentCamera);
		currentCamera.setTypeHtml();
		return currentCamera;
	}
	/**
	 * urlHtml is set after the camera is already in the list. The list holds the same object, so
	 * it sees the change.
	 */
	public static CameraDescr createForeignCameraDescr(int currentAutoId, String name, String url, String city, String source, String urlHtml, double interval,  String country) {
		final CameraDescr currentCamera = createForeignCameraDescr(currentAutoId, name, url, city, source, interval, country);
		if(currentCamera!=null){
			currentCamera.setUrlHtml(urlHtml);
		}
		return currentCamera;
	}
	public static void clearListCameras() {
		listCameras = ControlObjects.createListGeneric();
	}	
}
