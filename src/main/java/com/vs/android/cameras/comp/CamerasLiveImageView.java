/*
 * Supplies camera lookup and grouping for a live camera view and switches which on-screen
 * component shows the chosen camera. values() loads the camera list lazily from the shared
 * ControlCamerasList on first use. initData then indexes that list by name and by city. Most list
 * queries check ControlTimelapseOnly.isTimelapseMode() on each call and narrow their results to
 * timelapse cameras. Navigation requests go to an optional CameraChangeListener, while showCamera
 * and showHtmlCamera switch between the inherited image view and the WebView and MjpegView held by
 * the ComplexCameraView.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.vs.android.cameras.ControlCamerasAllData;
import com.vs.android.cameras.config.ControlCamerasConfigurationFile;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.data.ControlConfigCsvData;
import com.vs.android.db.CommandDbDocumentList;
import com.vs.common.util.ControlObjectsVs;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class CamerasLiveImageView extends LiveImageView {

	/**
	 * Passed for every blank filter argument of the service request in getCamerasListFromNet.
	 */
	private static String EMPTY = "";

	/**
	 * City labels in the order they are first seen; each initData call replaces this list.
	 */
	private List<String> listCities;
	/**
	 * Maps each city to its camera names in load order; a name that occurs twice in the source is
	 * listed twice here.
	 */
	private Map<String, List<String>> mapCamerasForCity;
	/**
	 * When two cameras share a name, the later one overwrites the earlier, so lookups by name
	 * return the last one loaded.
	 */
	private Map<String, CameraDescr> mapCamerasForName;
	
	/**
	 * Stays null until values() first runs and is never reset here, so later changes to forWidget
	 * do not filter the list again.
	 */
	private List<CameraDescr> listAllCameras = null;

	private CameraChangeListener cameraChangeListener;
	
	private CameraDescr enumCameraToEdit;
	
	/**
	 * Read only while the list is first built in addCamerasFromList.
	 */
	private boolean forWidget = false;
	
	private ComplexCameraView complexCameraView;
	
	/**
	 * The context is assigned before initData because the lazy load in values() passes it to
	 * ControlCamerasAllData and ControlCamerasList.
	 */
	public CamerasLiveImageView(Context context) {
		super(null);
		this.context = context;
		initData();
	}
	
	/**
	 * complexCameraView is assigned after initData, which does not use it; showCamera and
	 * showHtmlCamera dereference it, and only this constructor sets it.
	 */
	public CamerasLiveImageView(OblaZaActivity activity, ComplexCameraView complexCameraView) {
		super(activity);
		initData();
		this.complexCameraView = complexCameraView;
		imageView = complexCameraView.getImageView();
		this.cameraDetailsListener = complexCameraView.getCameraDetailsListener();
	}	
	

	/**
	 * forWidget is set before initData so that the first load already drops HTML cameras.
	 */
	public CamerasLiveImageView(OblaZaActivity activity, boolean forWidget) {
		super(activity);
		this.forWidget = forWidget;
		initData();
	}

	/**
	 * Initializes the camera data and then copies descriptors from the shared ControlCamerasList,
	 * keeping that list's order.
	 */
	private void initCameras() {
		listAllCameras = ControlObjectsVs.createListGeneric();
		ControlCamerasAllData.initAll(context);
		addCamerasFromList(ControlCamerasList.getControlCamerasList(context).values());
	}

	/**
	 * A null list leaves the collection empty; in widget mode, descriptors whose isHtml is true
	 * are skipped.
	 */
	private void addCamerasFromList(List<CameraDescr> list) {
		if (list != null) {
			for (CameraDescr descr : list) {
				if (!forWidget) {
					listAllCameras.add(descr);
				} else {
					// remove html cameras
					if (!descr.isHtml()) {
						listAllCameras.add(descr);
					}
				}
			}
		}
	}

	public void initUi() {
	}
	
	/**
	 * Scans in load order and returns the first camera with a matching id, or null if none
	 * matches.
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
	
	/**
	 * Returns null whenever isWithoutNetList is true, which it is unconditionally; otherwise it
	 * would take the first document, but only if the service request completed and returned at
	 * least one.
	 */
	private PdaDocument getCamerasListFromNet() {
		if (isWithoutNetList()) {
			return null;
		}
		List<PdaDocument> list = ControlObjectsVs.createListGeneric();
		PdaDocument result = null;
		if (CommandDbDocumentList.getListDocumentFromService(context, ControlCamerasConfigurationFile.getServiceCamerasName(), 
				list, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, 
				EMPTY,EMPTY,EMPTY,ControlConfigCsvData.PDA_VERSION).isCompleted()) {
			if (list.size() > 0) {
				result = list.get(0);
			}
		}
		return result;
	}

	public CameraDescr getEnumCameraToEdit() {
		return enumCameraToEdit;
	}

	/**
	 * Expects the city to have at least one camera in the current mode; an unknown city gives an
	 * empty list, and get(0) on it throws IndexOutOfBoundsException.
	 */
	public String getFirstCamera(String city) {
		String result = null;
		if (ControlTimelapseOnly.isTimelapseMode()) {
			result = getListTimelapseCameras(city).get(0);
		} else {
			result = getListCameras(city).get(0);
		}
		return result;
	}
	
	/**
	 * Ignores timelapse mode and draws a random index at most five times, drawing again only while
	 * the pick equals selected. For example, with three cameras and selected "A", each draw has a
	 * one-in-three chance of giving "A", so "A" can still be returned.
	 */
	public String getRandomCameraWithoutSelected(String city, String selected) {
		List<String> list = mapCamerasForCity.get(city);
		int size = list.size();
		String result = null;
		if (size == 1) {
			result = list.get(0);
		} else {
			Random r = new Random();
			int index = r.nextInt(size);
			result = list.get(index);
			if (result.equals(selected)) {
				index = r.nextInt(size);
				result = list.get(index);
			}
			if (result.equals(selected)) {
				index = r.nextInt(size);
				result = list.get(index);
			}
			if (result.equals(selected)) {
				index = r.nextInt(size);
				result = list.get(index);
			}
			if (result.equals(selected)) {
				index = r.nextInt(size);
				result = list.get(index);
			}
		}
		return result;
	}
	

	/**
	 * Returns the first city in first-seen order and throws when there are no cameras.
	 */
	public String getFirstCity() {
		return listCities.get(0);
	}

	public List<String> getListCamerasForDialog(String city) {
		return getListCameras(city);			
	}

	/**
	 * Includes every loaded camera in load order, whatever the timelapse mode.
	 */
	public List<CameraDescrNameAndGroup> getListCamerasAllForDialog() {
		List<CameraDescrNameAndGroup> listNames = ControlObjects.createListGeneric();
		List<CameraDescr> list = values();
		for (CameraDescr descr : list) {
			listNames.add(new CameraDescrNameAndGroup(descr.getName(), descr.getCity(), descr.getCountry()));
		}
		return listNames;
	}
	
	public List<String> getListTimelapseCamerasForDialog(String city) {
		return getListTimelapseCameras(city);
	}
	/**
	 * Filters to timelapse cameras whatever the mode is.
	 */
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
	 * In normal mode this returns the stored index list itself, so a caller that changes it
	 * changes the index; an unknown city gives a new empty list.
	 */
	public List<String> getListCameras(String city) {
		List<String> result = null;
		if (ControlTimelapseOnly.isTimelapseMode()) {
			result = getListTimelapseCameras(city);
		} else {
			result = mapCamerasForCity.get(city);
			if (result == null) {
				result = ControlObjectsVs.createListGeneric();
			}
		}
		return result;
	}
	
	/**
	 * Walks the city's names in order and keeps those whose descriptor reports isTimelapse; names
	 * with no descriptor are skipped, and a duplicate name resolves to the last descriptor loaded.
	 */
	public List<String> getListTimelapseCameras(String city) {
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
	
	/**
	 * Builds a new list on each call, in load order.
	 */
	public List<String> getListCamerasAll() {
		List<String> result = null;
		if (ControlTimelapseOnly.isTimelapseMode()) {
			result = getListTimelapseCamerasAll();
		} else {
			result = ControlObjects.createListGeneric();
			List<CameraDescr> list = values();
			for (CameraDescr descr : list) {
				result.add(descr.getName());
			}
		}
		return result;
	}

	private List<String> getListTimelapseCamerasAll() {
		List<String> result;
		result = ControlObjects.createListGeneric();
		List<CameraDescr> list = values();
		for (CameraDescr descr : list) {
			if (descr.isTimelapse()) {
				result.add(descr.getName());
			}
		}
		return result;
	}
	
	/**
	 * Returns the stored list directly in normal mode; the null guard yields an empty list.
	 */
	public List<String> getListCities() {
		List<String> result = null;
		if (ControlTimelapseOnly.isTimelapseMode()) {
			result = getListCitiesTimelapse();			
		} else {
			if (listCities == null) {
				result = ControlObjectsVs.createListGeneric();
			} else {
				result = listCities;
			}
		}
		return result;
	}
	
	/**
	 * Keeps cities in their original order when they have at least one timelapse camera; with
	 * cities [X, Y] and a timelapse camera only in Y, the result is [Y]. This method does not
	 * check the mode itself.
	 */
	public List<String> getListCitiesTimelapse() {
		List<String> result = null;
		if (listCities == null) {
			result = ControlObjectsVs.createListGeneric();
		} else  {
			result = ControlObjects.createListGeneric();
			for (String city : listCities) {
				List<String> list = getListTimelapseCameras(city);
				if( list.size() > 0) {
					result.add(city);
				}
			}
		}
		return result;
	}
	
	/**
	 * Starts with the first loaded camera and throws when none exist; isHaveCameras can guard the
	 * call.
	 */
	public void init() {
		CameraDescr     enumCamera= values().get(0);
		init(enumCamera);
	}

	//@formatter:off	
	
	public void initData() {
		// Replaces all three indexes with new collections so repeated calls do not pile up
		// entries; the cached camera list is reused as it is.
		List<CameraDescr> list = values();
		listCities = ControlObjectsVs.createListGeneric();
		mapCamerasForCity = ControlObjectsVs.createMapGeneric();
		mapCamerasForName = ControlObjectsVs.createMapGeneric();
		// haveGroupAll returns false, so this branch does not run; if it did, the combined label
		// would come first in listCities and every camera would also be listed under it.
		if (haveGroupAll()) {
			String groupAllLabel = getGroupAllLabel();
			if (!listCities.contains(groupAllLabel)) {
				listCities.add(groupAllLabel);
			}
		}
		
		for (CameraDescr     descr: list) {
			String   city= descr.getCity();
			String   name= descr.getName();	
			mapCamerasForName.put(name,  descr);
			if (!listCities.contains(city)) {
				listCities.add(city);
			}
			// Each camera name is added to its own city's list.
			ControlObjects.createOrGetList(mapCamerasForCity, city).add(name);
			if (haveGroupAll()) {
				String groupAllLabel = getGroupAllLabel();
				ControlObjects.createOrGetList(mapCamerasForCity, groupAllLabel).add(name);
			}
		}
	}
	//@formatter:on

	
	public boolean isForWidget() {
		return forWidget;
	}

	/**
	 * Calling values() here triggers the lazy load if it has not run yet.
	 */
	public boolean isHaveCameras() {
		return values().size() > 0;
	}

	/**
	 * Skips loadData when no cameras are loaded.
	 */
	public void loadAllData() {
		if (values().size() > 0) {
			loadData();
		}
	}

	/**
	 * When no listener is set, the navigation calls do nothing.
	 */
	@Override
	public void nextCamera() {
		if (cameraChangeListener != null) {
			cameraChangeListener.nextCamera();
		}
	}

	@Override
	public void nextGroup() {
		if (cameraChangeListener != null) {
			cameraChangeListener.nextGroup();
		}
	}

	@Override
	public void prevCamera() {
		if (cameraChangeListener != null) {
			cameraChangeListener.prevCamera();
		}
	}

	@Override
	public void prevGroup() {
		if (cameraChangeListener != null) {
			cameraChangeListener.prevGroup();
		}
	}

	public void setCameraChangeListener(CameraChangeListener cameraChangeListener) {
		this.cameraChangeListener = cameraChangeListener;
	}

	public void setEnumCameraToEdit(CameraDescr enumCameraToEdit) {
		this.enumCameraToEdit = enumCameraToEdit;
	}
	
	public void setForWidget(boolean forWidget) {
		this.forWidget = forWidget;
	}
	
	public void setVisibility(int visibility) {
		if (imageView != null) {
			imageView.setVisibility(visibility);
		}
	}
	
	/**
	 * Skips updateAfterSlow when no cameras are loaded.
	 */
	public void updateAllAfterSlow() {
		if (values().size() == 0)
			return;

		updateAfterSlow();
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
	 * A null id, or an id that no camera has, leaves the current camera unchanged.
	 */
	public void chooseCameraIfExists(Long cameraId) {
		if (cameraId != null) {
			CameraDescr descr = getCameraForId(cameraId);
			if (descr != null) {
				chooseCamera(descr);
			}
		}
	}

	public void showCamera(CameraDescr descr) {
		showCamera(descr.getName(), descr);
	}

	/**
	 * HTML descriptors go to showHtmlCamera; for the others, the web view and stream view are
	 * hidden and playback is stopped before the image view is shown.
	 */
	public void showCamera(String camera, CameraDescr descr) {
		if (descr.isHtml()) {
			showHtmlCamera(descr);
		} else {
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webview = complexCameraView.getWebview();
			if (webview != null) {
				webview.setVisibility(View.GONE);
			}
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
				mjpegView.stopPlayback();
			}
			setVisibility(View.VISIBLE);
		}
		forceLayout();
	}

	
	public void forceLayout() {
		try {
			CameraImageView view = this.imageView;
		} catch (Exception ex) {
			ControlBugs.sendExceptionAsEvent(context, ex);
		}
	}

	
	/**
	 * Picks the display from the URL text: markup starting with "<html" is loaded inline as
	 * text/html in UTF-8, a URL ending in "mjpeg" is streamed, and anything else is loaded as a
	 * page. Each branch hides the surface it does not use.
	 */
	public void showHtmlCamera(CameraDescr descr) {
		String curCameraUrl = descr.getUrl();
		if (curCameraUrl.startsWith("<html")) {
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webview = complexCameraView.getWebview();
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
				mjpegView.stopPlayback();
			}
			if (webview != null) {
				webview.loadData(curCameraUrl, "text/html", "utf-8");
				webview.setVisibility(View.VISIBLE);
			}
		} else if (curCameraUrl.endsWith("mjpeg")) {
			{
				// The stream view is initialized before it is fetched, so the getter returns the
				// view that then receives the stream source.
				complexCameraView.initMjpegView();
				MjpegView mjpegView = complexCameraView.getMjpegView();
				WebView webview = complexCameraView.getWebview();
				if (mjpegView != null) {
					mjpegView.setVisibility(View.VISIBLE);
					mjpegView.setSource(MjpegInputStream.read(curCameraUrl));
				}
				if (webview != null) {
					webview.setVisibility(View.GONE);
				}
			}
		} else {
			MjpegView mjpegView = complexCameraView.getMjpegView();
			WebView webview = complexCameraView.getWebview();
			if (webview != null) {
				webview.loadUrl(curCameraUrl);
				webview.setVisibility(View.VISIBLE);
			}
			if (mjpegView != null) {
				mjpegView.setVisibility(View.GONE);
				mjpegView.stopPlayback();
			}
		}
		// The image view is hidden in all three cases.
		setVisibility(View.GONE);
	}
	
	/**
	 * An unknown city gives 0 in either mode; a city with four cameras of which one is timelapse
	 * gives 1 in timelapse mode and 4 otherwise.
	 */
	public int getNoOfCamerasforGroup(String city) {
		List<String> list = mapCamerasForCity.get(city);
		if (list == null) {
			return 0;
		}
		if (ControlTimelapseOnly.isTimelapseMode()) {
			return getNoOfCamerasforGroupTimelapse(city); 
		} else {
			return list.size();
		}
	}
	

	private int getNoOfCamerasforGroupTimelapse(String city) {
		List<String> list = getListTimelapseCameras(city);
		if (list == null) {
			return 0;
		} else {
			return list.size();
		}
	}
	
	
	/**
	 * Fixed at false, which turns off the combined-group branches in initData.
	 */
	public static boolean haveGroupAll() {
		return false;
	}

	public static String getGroupAllLabel() {
		return "Sve";
	}

	/**
	 * Fixed at true, so getCamerasListFromNet returns null.
	 */
	private boolean isWithoutNetList() {
		return true;
	};
}
